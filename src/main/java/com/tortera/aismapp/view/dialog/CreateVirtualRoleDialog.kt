/*
 * Built like the other centered prompts: the base dialog inflates
 * dialog_center_create_virtual_role, initEvents binds tvCancel and tvOk to one listener class, and
 * setDialogStyle turns the window into a dimmed, centered card. It has no newInstance factory, so
 * callers construct it directly.
 */
package com.tortera.aismapp.view.dialog

import android.view.Gravity
import android.view.WindowManager
import com.tortera.aismapp.R
import com.tortera.aismapp.databinding.DialogCenterCreateVirtualRoleBinding
import com.tortera.aismapp.utils.DensityUtils
import com.star.common.base.BaseDialog

/**
 * Offers to create the virtual (AI) role. OK runs clickListener, cancel runs cancelListener;
 * both then close.
 */
class CreateVirtualRoleDialog : BaseDialog<DialogCenterCreateVirtualRoleBinding>() {
    interface OnClickListener {
        fun onClick()
    }

    /**
     * Set by setOnClickListener or assigned directly; cancelListener can only be assigned
     * directly.
     */
    var clickListener: OnClickListener? = null
    var cancelListener: OnClickListener? = null

    fun setOnClickListener(listener: OnClickListener?) {
        clickListener = listener
    }

    override fun getContentViewId() = R.layout.dialog_center_create_virtual_role

    override fun initViews() {}

    override fun initEvents() {
        mBinding.tvCancel.setOnClickListener(CreateVirtualRoleClickListener(this, 0))
        // For the shared listener class, index 0 marks cancel and 1 marks OK.
        mBinding.tvOk.setOnClickListener(CreateVirtualRoleClickListener(this, 1))
    }

    override fun setDialogStyle() {
        super.setDialogStyle()
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.window?.setDimAmount(0.3f)
        dialog?.window?.setBackgroundDrawableResource(R.color.transparent)
        // dpToPx converts the 38 dp to pixels for the screen density; with a full-width window
        // this padding leaves a margin on each side.
        dialog?.window?.decorView?.setPadding(DensityUtils.dpToPx(38f), 0, DensityUtils.dpToPx(38f), 0)
        val lp: WindowManager.LayoutParams? = dialog?.window?.attributes
        lp?.gravity = Gravity.CENTER
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        // Assigning the attributes back applies the centered gravity and size.
        dialog?.window?.attributes = lp
    }
}
