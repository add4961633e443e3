/*
 * Shows a bottom sheet for choosing between two lock modes. initViews reads the Boolean argument
 * "type" into modelType, and updateModelButtons highlights the matching option and sets the
 * description in firstText. Each clickable option reports a fixed index to itemClickListener and
 * then dismisses the dialog. A click does not change modelType, so the caller decides what each
 * index means. setType must be called before the user taps; otherwise a tap only closes the
 * dialog.
 */
package com.tortera.aismapp.view.dialog

import android.view.Gravity
import android.view.ViewGroup
import com.tortera.aismapp.R
import com.tortera.aismapp.databinding.DialogAppLockModelSelectBinding
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.view.listener.ItemClickListener
import com.star.common.base.BaseDialog

class APPLockModelSelectDialog :
    BaseDialog<DialogAppLockModelSelectBinding>() {

    override fun getContentViewId(): Int {
        return R.layout.dialog_app_lock_model_select
    }

    override fun initViews() {
        // getBoolean returns false for a missing key, so a bundle without "type" gives modelType
        // 2. The !! only throws when the dialog has no arguments at all.
        val type = arguments?.getBoolean("type")!!
        modelType = if (type) 1 else 2
        updateModelButtons()
    }

    override fun initEvents() {
        mBinding?.run {
            thirdText.setOnClickListener {
                // The listener receives index 0 for thirdText (cancel), 1 for secondText (normal
                // mode) and 2 for fourthText (super mode). Every click closes the dialog.
                itemClickListener?.onItemClick(0)
                dismiss()
            }
            secondText.setOnClickListener {
                itemClickListener?.onItemClick(1)
                dismiss()
            }
            fourthText.setOnClickListener {
                itemClickListener?.onItemClick(2)
                dismiss()
            }
        }
    }


    var itemClickListener: ItemClickListener? = null
    /**
     * A value of 1 highlights secondText and shows string_lock_model_selsct1. Any other value
     * highlights fourthText and shows string_lock_model_selsct2.
     */
    var modelType = 1
    fun setType(
        listener: ItemClickListener,
    ) {
        itemClickListener = listener
    }


    /**
     * The dialog is pinned to the bottom at full width and wrapped height. A tap outside it closes
     * the dialog without calling the listener.
     */
    override fun setDialogStyle() {
        super.setDialogStyle()
        dialog?.setCanceledOnTouchOutside(true)

        dialog?.window?.apply {
            setDimAmount(0.3f) // 设置背景暗度（0.0~1.0，0为完全透明，1为完全不透明）
            setBackgroundDrawableResource(R.color.transparent) // 设置透明背景
            decorView.setPadding(0, 0, 0, 0) // 移除默认内边距
        }
        val params = dialog?.window?.attributes
        params?.gravity = Gravity.BOTTOM
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog?.window?.attributes = params
        params?.windowAnimations = R.style.DialogSlideBottomAnimation

    }

    /**
     * Every view is reached through mBinding?., so calling this before the binding exists does
     * nothing.
     */
    fun updateModelButtons() {
        if (modelType == 1) {
            mBinding?.secondText?.setBackgroundResource(R.drawable.shape_faf7ff_894cf9_r8_stroke)
            mBinding?.fourthText?.setBackgroundResource(R.drawable.shape_fcfcfc_e8e8e8_r8_stroke)
            mBinding?.firstText?.text = ResourceUtil.getString(R.string.string_lock_model_selsct1)
        } else {
            mBinding?.secondText?.setBackgroundResource(R.drawable.shape_fcfcfc_e8e8e8_r8_stroke)
            mBinding?.fourthText?.setBackgroundResource(R.drawable.shape_faf7ff_894cf9_r8_stroke)
            mBinding?.firstText?.text = ResourceUtil.getString(R.string.string_lock_model_selsct2)
        }
    }

}
