package com.pelvetix.floatingx.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.pelvetix.floatingx.assist.helper.FxAppHelper
import com.pelvetix.floatingx.view.helper.FxViewTouchHelper

/**
 * Stand-in for FloatingX's floating view: holds the window's layout (childView) and passes taps to the
 * click listener no more often than the click interval allows.
 */
class FxBasisView(context: Context, helper: FxAppHelper) : FrameLayout(context) {
    val touchHelper = FxViewTouchHelper()
    val childView: View? = if (helper.layoutId != 0) LayoutInflater.from(context).inflate(helper.layoutId, this, true).let { getChildAt(0) } else null

    init {
        helper.clickListener?.let { listener ->
            setOnClickListener { view ->
                if (touchHelper.isEnableClick) {
                    touchHelper.isEnableClick = false
                    listener.onClick(view)
                    postDelayed({ touchHelper.isEnableClick = true }, helper.clickInterval)
                }
            }
        }
    }

    fun updateXY(x: Float, y: Float) {
        this.x = x
        this.y = y
    }
}
