package com.tortera.aismapp.utils

import android.view.View
import android.view.ViewGroup

/**
 * Sets a view's margins in pixels; views without margin layout params are left alone.
 */
object MarginUtil {
    @JvmStatic
    fun setMargins(view: View, left: Int, top: Int, right: Int, bottom: Int) {
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.setMargins(left, top, right, bottom)
        view.layoutParams = params
    }

    @JvmStatic
    fun setMargin(view: View, left: Int, top: Int, right: Int, bottom: Int) = setMargins(view, left, top, right, bottom)
}
