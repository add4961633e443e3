/*
 * A bottom sheet dialog fragment. The base class inflates dialog_msg_more, initEvents routes three
 * text buttons to one listener class by index, and setDialogStyle pins a full-width window to the
 * bottom edge with a slide animation style. The owner assigns itemClickListener before showing it.
 */
package com.tortera.aismapp.view.dialog

import android.view.Gravity
import android.view.ViewGroup
import com.tortera.aismapp.R
import com.tortera.aismapp.databinding.DialogMsgMoreBinding
import com.tortera.aismapp.view.listener.ItemClickListener
import com.star.common.base.BaseDialog

/**
 * The chat tab's "more" sheet: mark all read (item 1) or clear the current tab (item 2).
 */
class MsgMoreDialog : BaseDialog<DialogMsgMoreBinding>() {
    var itemClickListener: ItemClickListener? = null

    override fun getContentViewId() = R.layout.dialog_msg_more

    override fun initViews() {}

    override fun initEvents() {
        // Index 0 is cancel; 1 and 2 are the two actions.
        mBinding.tvCancel.setOnClickListener(MsgMoreClickListener(this, 0))
        mBinding.tvRead.setOnClickListener(MsgMoreClickListener(this, 1))
        mBinding.tvClearRecord.setOnClickListener(MsgMoreClickListener(this, 2))
    }

    override fun setDialogStyle() {
        super.setDialogStyle()
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.window?.apply {
            setDimAmount(0.3f)
            setBackgroundDrawableResource(R.color.transparent)
            // Zero padding lets the sheet reach both side edges and the bottom of the screen.
            decorView.setPadding(0, 0, 0, 0)
        }
        val params = dialog?.window?.attributes
        // Bottom gravity with a MATCH_PARENT width and a WRAP_CONTENT height makes the sheet only
        // as tall as its content.
        params?.gravity = Gravity.BOTTOM
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog?.window?.attributes = params
        params?.windowAnimations = R.style.DialogSlideBottomAnimation
    }
}
