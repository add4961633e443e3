/*
 * A centered dialog fragment. The base class inflates dialog_center_record_video, initEvents wires
 * textCancel and textConfirm to one listener class by index, and setDialogStyle dims the screen
 * and places a full-width window inside 38 dp margins. Only confirm has a caller hook,
 * clickListener, which is set before showing.
 */
package com.tortera.aismapp.view.dialog

import android.view.Gravity
import android.view.WindowManager
import com.tortera.aismapp.R
import com.tortera.aismapp.databinding.DialogCenterRecordVideoBinding
import com.tortera.aismapp.utils.DensityUtils
import com.star.common.base.BaseDialog

/**
 * Explains the video certification before recording. Confirm asks for the camera and microphone
 * through clickListener; cancel only closes.
 */
class RecordVideoHintDialog : BaseDialog<DialogCenterRecordVideoBinding>() {
    /**
     * onClick takes no argument; the implementer makes the permission request itself.
     */
    interface OnClickListener {
        fun onClick()
    }

    /**
     * Can be set through setOnClickListener or assigned directly.
     */
    var clickListener: OnClickListener? = null

    fun setOnClickListener(listener: OnClickListener?) {
        clickListener = listener
    }

    override fun getContentViewId() = R.layout.dialog_center_record_video

    override fun initViews() {}

    override fun initEvents() {
        mBinding.textCancel.setOnClickListener(RecordVideoHintDialogClickListener(this, 0))
        // Index 0 cancels, 1 confirms.
        mBinding.textConfirm.setOnClickListener(RecordVideoHintDialogClickListener(this, 1))
    }

    override fun setDialogStyle() {
        super.setDialogStyle()
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.window?.setDimAmount(0.3f)
        dialog?.window?.setBackgroundDrawableResource(R.color.transparent)
        // dpToPx turns the 38 dp per side into pixels for the screen density, keeping the
        // full-width card off the edges.
        dialog?.window?.decorView?.setPadding(DensityUtils.dpToPx(38f), 0, DensityUtils.dpToPx(38f), 0)
        val lp: WindowManager.LayoutParams? = dialog?.window?.attributes
        lp?.gravity = Gravity.CENTER
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog?.window?.attributes = lp
    }
}
