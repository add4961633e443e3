/*
 * A centred image popup that loads the picture whose address is passed as the "url" argument and
 * closes when the close view is tapped. The window spans the screen width minus 38dp of padding on
 * each side. It dims what lies behind to 0.3 and uses a transparent background, so only the
 * layout's own shape shows.
 */
package com.tortera.aismapp.view.dialog

import android.view.Gravity
import android.view.WindowManager
import com.tortera.aismapp.R
import com.tortera.aismapp.databinding.DialogCenterPromptImageBinding
import com.tortera.aismapp.utils.DensityUtils
import com.star.common.base.BaseManagedDialog
import com.star.common.image.frescolib.FrescoUtils

/**
 * 提示窗口
 */
class PromptImageDialog : BaseManagedDialog<DialogCenterPromptImageBinding>() {
    override fun getContentViewId() = R.layout.dialog_center_prompt_image

    override fun initViews() {
        // A missing "url" gives an empty string, which is handed to the loader unchanged.
        val imageUrl = arguments?.getString("url") ?: ""
        FrescoUtils.loadView(mBinding.imageView, imageUrl)
    }

    override fun initEvents() {
        mBinding.viewClose.setOnClickListener { dismissAllowingStateLoss() }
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
    }

    interface OnClickListener {
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
