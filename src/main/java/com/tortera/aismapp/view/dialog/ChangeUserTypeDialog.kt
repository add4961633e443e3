/*
 * Shows a centered, full-width confirmation dialog for switching between a virtual and a real
 * identity. newInstance puts an optional type into the arguments, initViews reads it to choose the
 * title, description, hint visibility and background, and initEvents attaches a
 * ChangeUserTypeDialogClickListener to each button, built with this dialog and a code. The caller
 * supplies the OnClickListener through setOnClickListener or the public field.
 */
package com.tortera.aismapp.view.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.tortera.aismapp.R
import com.tortera.aismapp.databinding.DialogChangeUserTypeBinding
import com.tortera.aismapp.utils.ResourceUtil
import com.star.common.base.BaseDialog

class ChangeUserTypeDialog : BaseDialog<DialogChangeUserTypeBinding>() {

    @JvmField
    var clickListener: OnClickListener? = null

    override fun getContentViewId(): Int {
        return R.layout.dialog_change_user_type
    }

    override fun initViews() {

        // 1: virtual identity, anything else (default 2): real identity
        val type = arguments?.getInt("type") ?: 2

        // Bundle.getInt returns 0 for a missing key, so an empty bundle gives 0, not 2, and the
        // default applies only when arguments is null; either way the real-identity branch runs.
        if (type == 1) {
            // 切换到虚拟身份
            mBinding.tvTitle.text = ResourceUtil.getString(R.string.string_use_virtual_identity)
            mBinding.tvDesc.text = ResourceUtil.getString(R.string.string_use_virtual_identity_des)
            mBinding.tvHint.visibility = View.GONE

            mBinding.ivBackground.setBackgroundResource(R.drawable.icon_me_change_user_type2)
        } else {
            // 切换到真实身份
            mBinding.tvTitle.text = ResourceUtil.getString(R.string.string_use_real_identity)
            mBinding.tvDesc.text = ResourceUtil.getString(R.string.string_use_real_identity_des)
            mBinding.tvHint.visibility = View.VISIBLE

            mBinding.ivBackground.setBackgroundResource(R.drawable.icon_me_change_user_type1)
        }

    }

    /**
     * After the base style, a tap outside cancels, the backdrop dims to 30%, and a transparent
     * background with zero decor padding lets MATCH_PARENT width reach the screen edges.
     */
    override fun setDialogStyle() {
        super.setDialogStyle()
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.window?.setDimAmount(0.3f)
        dialog?.window?.setBackgroundDrawableResource(R.color.transparent)
        dialog?.window?.decorView?.setPadding(0, 0, 0, 0)
        val params = dialog?.window?.attributes
        params?.gravity = Gravity.CENTER
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT

        // The attributes are assigned back so the gravity and size changes take effect on the
        // window.
        dialog?.window?.attributes = params

    }

    override fun initEvents() {

        // Cancel is built with code 0 and confirm with code 1.
        mBinding.tvCancel.setOnClickListener(ChangeUserTypeDialogClickListener(this, 0))

        mBinding.tvConfirm.setOnClickListener(ChangeUserTypeDialogClickListener(this, 1))


    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    public interface OnClickListener


    fun setOnClickListener(confirmListener: OnClickListener) {
        this.clickListener = confirmListener
    }

    companion object {
        fun newInstance(type: Int?) = ChangeUserTypeDialog().apply {
            // A null type leaves the bundle empty, which initViews shows as the real identity.
            arguments = Bundle().apply { if (type != null) putInt("type", type) }
        }

        const val TYPE_NONE = 0

    }

}
