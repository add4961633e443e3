/*
 * Shows a centered two-button prompt that carries no data of its own. newInstance attaches an
 * empty Bundle, initViews does nothing, and initEvents routes the cancel and confirm texts to
 * GoldNoHintClickListener with indices 0 and 1. Callers set confirmListener and cancelListener
 * directly or through bindListeners.
 */
package com.tortera.aismapp.view.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import com.tortera.aismapp.R
import com.tortera.aismapp.databinding.DialogCenterGoldNoBinding
import com.tortera.aismapp.utils.DensityUtils
import com.star.common.base.BaseManagedDialog

 class GoldNoHintDialog : BaseManagedDialog<DialogCenterGoldNoBinding>() {

    interface OnClickListener {
        /**
         * The default body is empty, so an anonymous object with no overrides acts as a no-op
         * listener.
         */
        fun onClick() {}
    }

    /** bindListeners for this dialog. */
    fun bindListeners(listener: OnClickListener?) = Companion.bindListeners(this, listener)

    companion object {
        const val DEFAULT_VALUE: Int = 0

        /**
         * describe: 展示该弹窗的方式
         */
        fun newInstance(): GoldNoHintDialog {
            val args = Bundle()
            val fragment = GoldNoHintDialog()
            fragment.arguments = args
            return fragment
        }

        @JvmStatic
        fun bindListeners(dialog: GoldNoHintDialog, listener: OnClickListener?) {
            dialog.confirmListener = listener
            dialog.cancelListener = object : OnClickListener {}
        }
    }

    var confirmListener: OnClickListener? = null
    var cancelListener: OnClickListener? = null

    override fun getContentViewId() = R.layout.dialog_center_gold_no


    override fun initViews() {
        //空
    }

    override fun initEvents() {
        mBinding.tvCancel.setOnClickListener(GoldNoHintClickListener(this, 0))
        mBinding.tvConfirm.setOnClickListener(GoldNoHintClickListener(this, 1))
    }

    /**
     * Uses the same centered styling as the other center dialogs here: a 30% dim, a transparent
     * background and 38dp side margins around a full-width card.
     */
    override fun setDialogStyle() {
        super.setDialogStyle()
        dialog?.window?.setDimAmount(0.3f)
        dialog?.window?.setBackgroundDrawableResource(R.color.transparent)
        dialog?.window?.decorView?.setPadding(DensityUtils.dpToPx(38f), 0, DensityUtils.dpToPx(38f), 0)

        val attributes = dialog?.window?.attributes
        attributes?.gravity = Gravity.CENTER
        attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
        attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog?.window?.attributes = attributes
        attributes?.windowAnimations = R.style.DialogSlideBottomAnimation

    }

}
