/*
 * A centred confirm popup with a title, a tip text and a confirm label, all read from arguments
 * when the views are set up. Cancel and confirm each get their own PromptTipsDialogClickListener,
 * built with this dialog and a code: 0 for cancel and 1 for confirm. What a tap does is decided in
 * that class. clickListener is held here for it and can be set through setOnClickListener.
 */
package com.tortera.aismapp.view.dialog

import android.view.Gravity
import android.view.WindowManager
import com.tortera.aismapp.R
import com.tortera.aismapp.databinding.DialogCenterPropsTipsBinding
import com.tortera.aismapp.utils.DensityUtils
import com.star.common.base.BaseManagedDialog

/**
 * 提示窗口
 */
class PromptTipsDialog : BaseManagedDialog<DialogCenterPropsTipsBinding>() {
    var title: String = ""
    private var tips: String = ""
    private var confirmName: String = ""
    var clickListener: OnClickListener? = null
    override fun getContentViewId() = R.layout.dialog_center_props_tips

    override fun initViews() {
        // The keys are read exactly as spelled, "titile", "tips" and "cofimName", so callers must
        // store values under these keys. Any missing key leaves its text empty.
        title = arguments?.getString("titile") ?: ""
        tips = arguments?.getString("tips") ?: ""
        confirmName = arguments?.getString("cofimName") ?: ""

        mBinding.textTitle.text = title
        mBinding.textTips.text = tips
        mBinding.textConfirm.text = confirmName
    }

    override fun initEvents() {
        mBinding.textCancel.setOnClickListener(PromptTipsDialogClickListener(this, 0))
        mBinding.textConfirm.setOnClickListener(PromptTipsDialogClickListener(this, 1))
    }

    override fun setDialogStyle() {
        super.setDialogStyle()
        dialog?.window?.setDimAmount(0.3f)
        dialog?.window?.setBackgroundDrawableResource(R.color.transparent)
        dialog?.window?.decorView?.setPadding(DensityUtils.dpToPx(38f), 0, DensityUtils.dpToPx(38f), 0)
        val params = dialog?.window?.attributes
        params?.gravity = Gravity.CENTER
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog?.window?.attributes = params
        params?.windowAnimations = R.style.DialogSlideBottomAnimation
    }

    fun setOnClickListener(confirmListener: OnClickListener) {
        clickListener = confirmListener
    }

    interface OnClickListener {
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
