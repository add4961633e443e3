package com.star.common.utils

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup

/**
 * With a transparent status bar, adjustResize no longer shrinks the window for the keyboard. This
 * does it by hand: the content's first child is sized to the visible part of the window.
 */
class InputHandleUtil {
    private var child: View? = null
    private var usableHeightPrevious = 0

    fun handleInputView(content: ViewGroup) {
        val view = content.getChildAt(0) ?: return
        child = view
        view.viewTreeObserver.addOnGlobalLayoutListener { resizeChild() }
    }

    private fun resizeChild() {
        val view = child ?: return
        val rect = Rect()
        view.getWindowVisibleDisplayFrame(rect)
        val usableHeight = rect.bottom
        if (usableHeight == usableHeightPrevious) return
        val fullHeight = view.rootView.height
        val lp = view.layoutParams
        // A gap over a quarter of the screen means the keyboard is up.
        lp.height = if (fullHeight - usableHeight > fullHeight / 4) usableHeight else ViewGroup.LayoutParams.MATCH_PARENT
        view.requestLayout()
        usableHeightPrevious = usableHeight
    }
}
