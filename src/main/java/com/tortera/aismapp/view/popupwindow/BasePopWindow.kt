package com.tortera.aismapp.view.popupwindow

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow

/**
 * A focusable popup that inflates layoutId and hands its root to bindViews. Subclasses register
 * themselves as the click listener of their items; a touch outside dismisses it.
 */
abstract class BasePopWindow(context: Context, layoutId: Int) : PopupWindow(context), View.OnClickListener {

    init {
        contentView = LayoutInflater.from(context).inflate(layoutId, null, false)
        isFocusable = true
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        bindViews(contentView)
    }

    abstract fun bindViews(rootView: View)
}
