/*
 * A centred popup asking the user to confirm sending a gift, showing its image, its price and a
 * hint built from price and name. newInstance packs these three values into the arguments, and
 * initViews reads them back. Taps on the tick and on confirm go to PropsHintDialogClickListener
 * with codes 1 and 2. That class receives this dialog, so it can reach the public hintShown and
 * clickListener.
 */
package com.tortera.aismapp.view.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import com.tortera.aismapp.R
import com.tortera.aismapp.databinding.DialogCenterPropsHintBinding
import com.tortera.aismapp.utils.DensityUtils
import com.tortera.aismapp.utils.ResourceUtil
import com.star.common.base.BaseManagedDialog
import com.star.common.image.frescolib.FrescoUtils

/**
 * 提示窗口
 */
class PropsHintDialog : BaseManagedDialog<DialogCenterPropsHintBinding>() {
    private var giftImg: String = ""
    private var giftName: String = ""
    private var giftPrice: Int = 0
    var hintShown: Boolean = false
    var clickListener: OnClickListener? = null
    override fun getContentViewId() = R.layout.dialog_center_props_hint

    override fun initViews() {
        giftName = arguments?.getString("giftName") ?: ""
        giftImg = arguments?.getString("giftImg") ?: ""
        // A missing price reads as 0, so both the price text and the hint show "0".
        giftPrice = arguments?.getInt("giftPrice", 0) ?: 0

        FrescoUtils.loadView(mBinding.giftImageView, giftImg)
        mBinding.giftPriceText.text = giftPrice.toString()
        // The format string receives the price text first and the gift name second. For example,
        // price 99 and name "Rose" pass "99" and "Rose".
        mBinding.hintText.text = ResourceUtil.getFormattedString(
            R.string.string_send_gift_hint1,
            giftPrice.toString(), giftName
        )
    }

    override fun initEvents() {
        mBinding.cancelView.setOnClickListener {
            dismissAllowingStateLoss()
        }
        // Only confirm notifies the listener, after saving the "don't remind me" choice that the
        // tick toggles. Cancel and close dismiss silently.
        mBinding.selectImage.setOnClickListener(PropsHintDialogClickListener(this, 1))
        mBinding.confirmView.setOnClickListener(PropsHintDialogClickListener(this, 2))
        mBinding.closeView.setOnClickListener { dismissAllowingStateLoss() }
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
        fun onConfirm()
    }

    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * A null price is stored as 0. A null name or image is stored as null and becomes an empty
         * string when initViews reads it back.
         */
        fun newInstance(price: Int?, giftName: String?, giftImg: String?): PropsHintDialog {
            val args = Bundle()
            args.putString("giftName", giftName)
            args.putString("giftImg", giftImg)
            args.putInt("giftPrice", price?:0)

            val fragment = PropsHintDialog()
            fragment.arguments = args
            return fragment
        }
    }
}
