package com.tortera.aismapp.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/**
 * Ends one swipe of HomeSwipeWidget: the outgoing row is done, so the widget moves on one friend.
 */
class HomeSwipeAnimListener(private val widget: HomeSwipeWidget) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        widget.next()
    }
}
