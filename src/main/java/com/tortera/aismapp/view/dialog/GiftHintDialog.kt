/*
 * Shows a centered confirmation card for sending a gift. newInstance packs the name, image URL,
 * price and show-original flag into the fragment arguments. initViews reads them back into the
 * public fields, loads the image and fills the price and hint texts. initEvents wires the close,
 * cancel and confirm views to GiftHintClickListener instances, and setOnClickListener stores the
 * caller's callback in clickListener.
 */
package com.tortera.aismapp.view.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import com.tortera.aismapp.R
import com.tortera.aismapp.databinding.DialogCenterGiftHintBinding
import com.tortera.aismapp.utils.DensityUtils
import com.tortera.aismapp.utils.ResourceUtil
import com.star.common.utils.userhelper.UserInfoCache
import com.star.common.base.BaseManagedDialog
import com.star.common.image.frescolib.FrescoUtils

 class GiftHintDialog : BaseManagedDialog<DialogCenterGiftHintBinding>() {

    interface OnClickListener {
        fun onClick()
    }

    var isConfirmed: Boolean = false
    var giftName: String = ""
    var giftImage: String = ""
    /**
     * Falls back to DEFAULT_VALUE (0) when no price was passed, and with 0 both the price label
     * and the hint show 0.
     */
    var giftPrice: Int = DEFAULT_VALUE
    var showOriginal: Boolean = false

    companion object {
        const val DEFAULT_VALUE: Int = 0

        /**
         * describe: 展示该弹窗的方式
         */
        fun newInstance(
            giftName: String?,
            giftImg: String?,
            giftPrice: Int?,
            isShowOriginal: Boolean,
        ): GiftHintDialog {
            val args = Bundle()
            args.putString("giftName", giftName)
            args.putString("giftImg", giftImg)
            // A null price is stored as 0, so the key is present with a value rather than missing.
            args.putInt("giftPrice", giftPrice ?: DEFAULT_VALUE)
            args.putBoolean("isShowOriginal", isShowOriginal)

            val fragment = GiftHintDialog()
            fragment.arguments = args
            return fragment
        }
    }

    var clickListener: OnClickListener? = null
    override fun getContentViewId() = R.layout.dialog_center_gift_hint

    override fun initEvents() {
        // Each clickable view gets its own GiftHintClickListener built from this dialog and a
        // distinct index: 0 for close, 1 for cancel, 2 for confirm.
        mBinding.closeView.setOnClickListener(GiftHintClickListener(this, 0))
        mBinding.cancelView.setOnClickListener(GiftHintClickListener(this, 1))
        mBinding.confirmView.setOnClickListener(GiftHintClickListener(this, 2))
    }

    override fun initViews() {
        // Missing or null strings become empty through orEmpty, and a null arguments bundle leaves
        // the price at 0 and showOriginal false.
        giftName = arguments?.getString("giftName").orEmpty()
        giftImage = arguments?.getString("giftImg").orEmpty()
        giftPrice = arguments?.getInt("giftPrice", DEFAULT_VALUE) ?: DEFAULT_VALUE
        showOriginal = arguments?.getBoolean("isShowOriginal") ?: false
        FrescoUtils.loadView(mBinding.ivGift, giftImage)

        // VIP users see half the price unless the original price is requested
        mBinding.tvPrice.text =
            (if ((UserInfoCache.getInstance().userInfo.isVip == true) && !showOriginal) giftPrice / 2 else giftPrice).toString()
        // Repeats the same VIP check so the hint matches the price label. isVip == true treats a
        // null flag as non-VIP, and the halving is integer division, so 99 shows as 49 and 100 as
        // 50.
        mBinding.tvHint.text = ResourceUtil.getFormattedString(
            R.string.string_send_gift_hint1,
            (if ((UserInfoCache.getInstance().userInfo.isVip == true) && !showOriginal) giftPrice / 2 else giftPrice).toString(),
            giftName
        )

    }

    /**
     * Draws a centered card over a 30% dim with a transparent window background. The 38dp left and
     * right decor padding together with MATCH_PARENT width leaves a 38dp margin on each side.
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

    /**
     * describe: 设置监听
     */
    fun setOnClickListener(confirmListener: OnClickListener) {
        this.clickListener = confirmListener
    }

}
