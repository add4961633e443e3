package com.pelvetix.floatingx.view.helper

import com.pelvetix.floatingx.view.FxBasisView

/**
 * Stand-in for FloatingX's FxViewAnimationHelper: the move of the floating view that an animator plays
 * (shortened names: a the view, d/e the start x/y, f/g the end x/y). This stand-in starts no such move.
 */
class FxViewAnimationHelper {
    @JvmField
    var a: FxBasisView? = null
    @JvmField
    var d = 0f
    @JvmField
    var e = 0f
    @JvmField
    var f = 0f
    @JvmField
    var g = 0f
}
