package com.tortera.aismapp.utils

import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.Toast

/**
 * Shows a toast's view zooming out from 1.2x to its own size. Toasts without a custom view
 * (text toasts on newer systems) are left as they are.
 */
class ZoomOutAnimation {
    fun play(toast: Toast?) {
        @Suppress("DEPRECATION")
        val view = toast?.view ?: return
        val animation = ScaleAnimation(
            1.2f, 1f, 1.2f, 1f,
            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
        )
        animation.duration = 300
        view.startAnimation(animation)
    }
}
