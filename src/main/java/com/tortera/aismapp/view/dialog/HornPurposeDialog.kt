/*
 * Centered confirm/cancel dialog whose title, description and button texts can be replaced through
 * the arguments. initViews applies each one that is present. initEvents routes the cancel text and
 * the confirm layout to HornPurposeClickListener with indices 0 and 1. setOnClickListener stores
 * the callback in clickListener.
 */
package com.tortera.aismapp.view.dialog

import android.view.Gravity
import android.view.WindowManager
import com.tortera.aismapp.R
import com.tortera.aismapp.databinding.DialogCenterHornPurposeBinding
import com.tortera.aismapp.utils.DensityUtils
import com.star.common.base.BaseManagedDialog

 class HornPurposeDialog : BaseManagedDialog<DialogCenterHornPurposeBinding>() {

    interface OnClickListener {
        /**
         * Has an empty default body, so implementers may leave it out.
         */
        fun getView() {}
    }

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }

    var clickListener: OnClickListener?=null
    override fun getContentViewId() = R.layout.dialog_center_horn_purpose

    override fun initEvents() {
        mBinding.tvCancel.setOnClickListener(HornPurposeClickListener(this, 0))
        mBinding.confirmLayout.setOnClickListener(HornPurposeClickListener(this, 1))
    }

    override fun initViews() {
        // Each of the four keys title, des, cancel and confirm is optional, and a missing or null
        // value keeps the text from the layout.
        val title = arguments?.getString("title")
        if (title!=null){
            mBinding.tvTitle.text = title
        }
        val des = arguments?.getString("des")
        if (des!=null){
            mBinding.tvDes.text = des
        }
        val cancel = arguments?.getString("cancel")
        if (cancel!=null){
            mBinding.tvCancel.text = cancel
        }
        val confirm = arguments?.getString("confirm")
        if (confirm!=null){
            mBinding.tvConfirm.text = confirm
        }
    }

    /**
     * Applies a 30% dim, a transparent background and 38dp side margins around a centered,
     * full-width card.
     */
    override fun setDialogStyle() {
        super.setDialogStyle()
        dialog?.window?.setDimAmount(0.3f)
        dialog?.window?.setBackgroundDrawableResource(R.color.transparent)
        dialog?.window?.decorView?.setPadding(DensityUtils.dpToPx(38f),0,DensityUtils.dpToPx(38f),0)

        val attributes = dialog?.window?.attributes
        attributes?.gravity = Gravity.CENTER
        attributes?.width =  WindowManager.LayoutParams.MATCH_PARENT
        attributes?.height =  WindowManager.LayoutParams.WRAP_CONTENT
        dialog?.window?.attributes = attributes
        attributes?.windowAnimations = R.style.DialogSlideBottomAnimation

    }

    fun setOnClickListener(confirmListener: OnClickListener) {
        this.clickListener = confirmListener
    }
}
