package com.star.common.utils

import android.os.SystemClock

/**
 * Guards click handlers against repeated taps: a click counts as a double click when it comes
 * within the interval of the last accepted one.
 */
object DoubleClickUtil {
    private var lastClickTime = 0L

    /**
     * True when the previous accepted click was less than [interval] ms ago; otherwise this click
     * is accepted and its time remembered.
     */
    @JvmStatic
    @JvmOverloads
    fun isDoubleClick(interval: Long = 500L): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime in 0 until interval) return true
        lastClickTime = now
        return false
    }
}
