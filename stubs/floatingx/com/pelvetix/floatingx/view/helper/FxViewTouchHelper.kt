package com.pelvetix.floatingx.view.helper

/** Stand-in for FloatingX's FxViewTouchHelper; isEnableClick says whether a tap is taken now (false during the click interval). */
class FxViewTouchHelper {
    @JvmField
    var isEnableClick = true
}
