/*
 * A centered dialog fragment built like the app's other prompts. The base class inflates
 * dialog_center_identity_verification, initEvents gives both buttons one listener class, and
 * setDialogStyle dims the screen and centers a full-width window inside 38 dp margins. Neither
 * listener has a setter method, so callers assign confirmListener and cancelListener directly
 * before showing it.
 */
package com.tortera.aismapp.view.dialog

import android.view.Gravity
import android.view.WindowManager
import com.tortera.aismapp.R
import com.tortera.aismapp.databinding.DialogCenterIdentityVerificationBinding
import com.tortera.aismapp.utils.DensityUtils
import com.star.common.base.BaseDialog

/**
 * Asks a banned user without real-name certification to verify before appealing. OK runs
 * confirmListener (AppealClickListener opens the real-name certification), cancel runs
 * cancelListener; both then close.
 */
class IdentityVerificationDialog : BaseDialog<DialogCenterIdentityVerificationBinding>() {
    /**
     * The single onConfirm method serves both listener fields, cancelListener included.
     */
    interface OnClickListener {
        fun onConfirm()
    }

    var confirmListener: OnClickListener? = null
    var cancelListener: OnClickListener? = null

    override fun getContentViewId() = R.layout.dialog_center_identity_verification

    override fun initViews() {}

    override fun initEvents() {
        mBinding.tvCancel.setOnClickListener(IdentityVerificationClickListener(this, 0))
        // In the shared listener class, index 0 is cancel and 1 is OK.
        mBinding.tvOk.setOnClickListener(IdentityVerificationClickListener(this, 1))
    }

    override fun setDialogStyle() {
        super.setDialogStyle()
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.window?.setDimAmount(0.3f)
        dialog?.window?.setBackgroundDrawableResource(R.color.transparent)
        // dpToPx converts the 38 dp side padding for the screen density, which keeps the
        // full-width card off the screen edges.
        dialog?.window?.decorView?.setPadding(DensityUtils.dpToPx(38f), 0, DensityUtils.dpToPx(38f), 0)
        val lp: WindowManager.LayoutParams? = dialog?.window?.attributes
        lp?.gravity = Gravity.CENTER
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        // Assigning the attributes back makes the window take the gravity and size.
        dialog?.window?.attributes = lp
    }
}
