package com.pelvetix.floatingx.view.helper

import com.pelvetix.floatingx.view.FxBasisView

/**
 * Stand-in for FloatingX's FxViewAnimationHelper: the move of the floating view that an animator plays
 * (basicView from startX/startY to endX/endY). This stand-in starts no such move.
 */
class FxViewAnimationHelper {
    @JvmField
    var basicView: FxBasisView? = null
    @JvmField
    var startX = 0f
    @JvmField
    var startY = 0f
    @JvmField
    var endX = 0f
    @JvmField
    var endY = 0f
}
