/*
 * Shows a centered promotional image for receiving VIP, with a close button. The image URL comes
 * from the "url" argument and is loaded by ImageHelper together with a local drawable resource.
 * Tapping the image is delegated to MultiDialogClickListener with index 0. OnClickListener
 * declares recharge and receive callbacks, which other code reaches through clickListener.
 */
package com.tortera.aismapp.view.dialog

import android.view.Gravity
import android.view.WindowManager
import com.tortera.aismapp.R
import com.tortera.aismapp.databinding.DialogCanReceiveVipBinding
import com.tortera.aismapp.utils.DensityUtils
import com.star.common.base.BaseManagedDialog
import com.star.common.image.ImageHelper

class CanReceiveVipDialog : BaseManagedDialog<DialogCanReceiveVipBinding>(){

    interface OnClickListener {
        /** 去充值 */
        fun onRecharge()
        fun onReceive()
    }

    override fun getContentViewId() = R.layout.dialog_can_receive_vip

    override fun initEvents() {
        mBinding.closeButton.setOnClickListener {
            dismiss()
        }
        mBinding.imageView.setOnClickListener(MultiDialogClickListener(this, 0))
    }

    override fun initViews() {
        // A missing "url" argument passes a null URL to ImageHelper, and the local VIP drawable is
        // passed alongside it.
        ImageHelper.getInstance().loadNetImageNoCenterCrop(
            context,
            arguments?.getString("url"),
            mBinding.imageView,
            R.drawable.icon_dialog_can_receive_vip
        )
    }

    override fun setDialogStyle() {
        super.setDialogStyle()

        // No outside-touch rule is set here, unlike the other dialogs, so that behaviour comes
        // from the base class or the dialog default.
        dialog?.window?.setDimAmount(0.3f)
        dialog?.window?.setBackgroundDrawableResource(R.color.transparent)
        // Together with MATCH_PARENT width, the 16dp side padding gives the image a margin on each
        // edge.
        dialog?.window?.decorView?.setPadding(DensityUtils.dpToPx(16f), 0, DensityUtils.dpToPx(16f), 0)

        val lp: WindowManager.LayoutParams? = dialog?.window?.attributes
        lp?.gravity = Gravity.CENTER
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog?.window?.attributes = lp
        lp?.windowAnimations = R.style.DialogSlideBottomAnimation
    }

    var clickListener: OnClickListener? = null
    fun setOnClickListener(confirmListener: OnClickListener) {
        clickListener = confirmListener
    }

    companion object {
    }
}
