/*
 * Shows a ban notice as a centered dialog with side margins that outside touches do not dismiss.
 * initViews reads a BanBean from the "data" argument and fills the trip text, end-time text,
 * remark and action button. initEvents checks the same status again when the action button is
 * clicked. Status -1 and 2 offer an appeal, and those clicks are forwarded to
 * BanDialogClickListener with index 0. Status 0 shows a disabled under-review button. newInstance
 * packs the bean under "data", while getInstance accepts a Bundle the caller built with that same
 * key.
 */
package com.tortera.aismapp.view.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.tortera.aismapp.R
import com.tortera.aismapp.data.bean.BanBean
import com.tortera.aismapp.databinding.DialogCenterBanBinding
import com.tortera.aismapp.utils.DensityUtils
import com.tortera.aismapp.utils.ResourceUtil
import com.star.common.base.BaseManagedDialog

class BanDialog : BaseManagedDialog<DialogCenterBanBinding>() {

    private var banBean: BanBean? = null
    interface OnClickListener {
    }

    override fun getContentViewId() = R.layout.dialog_center_ban

    override fun initEvents() {
        mBinding.actionButton.setOnClickListener {
            // The status is read again on each click. With -1 or 2 the click goes to
            // BanDialogClickListener, and with 0, any other value or a null bean it is ignored.
            when(banBean?.status) {
                -1 -> BanDialogClickListener(this, 0).onClick(it)
                0 -> {}
                2 -> BanDialogClickListener(this, 0).onClick(it)
                else -> {}
            }
        }
        mBinding.closeButton.setOnClickListener {
            dismiss()
        }
    }

    override fun initViews() {
        // The key "data" must match the one written in newInstance, or the bean is null and the
        // dialog closes.
        banBean = arguments?.getParcelable("data")
        // A missing bean asks for dismissal, and the let below is skipped, so no ban text is
        // filled in.
        if (banBean == null) {
            dismiss()
        }
        banBean?.let {
            showBanInfo(it)
        }
    }

    override fun setDialogStyle() {
        super.setDialogStyle()

        dialog?.setCanceledOnTouchOutside(false)
        dialog?.window?.setDimAmount(0.3f)
        dialog?.window?.setBackgroundDrawableResource(R.color.transparent)
        // With MATCH_PARENT width, this 38dp padding on each side keeps the card off the screen
        // edges.
        dialog?.window?.decorView?.setPadding(DensityUtils.dpToPx(38f), 0, DensityUtils.dpToPx(38f), 0)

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
        fun getInstance(bundle: Bundle) = BanDialog().apply { arguments = bundle }

        fun newInstance(ban: BanBean?, listener: OnClickListener) = BanDialog().apply {
            arguments = Bundle().apply { putParcelable("data", ban) }
            setOnClickListener(listener)
        }
    }

    fun showBanInfo(it: BanBean) {
        mBinding.tripText.text = it.trip
        mBinding.banEndTimeText.text = it.ban_end_time_desc
        // A status outside -1, 0 and 2 leaves the button with whatever text, background and
        // enabled state the layout defines.
        when(it.status) {
            -1 -> {
                // appeal allowed
                mBinding.actionButton.text = ResourceUtil.getString(R.string.string_appeal)
                mBinding.actionButton.setBackgroundResource(R.drawable.shape_8a4cf9_ae6eff_r24)
                mBinding.actionButton.isEnabled = true
            }
            0 -> {
                // appeal under review
                mBinding.actionButton.text = ResourceUtil.getString(R.string.string_certification_hint_review)
                mBinding.actionButton.setBackgroundResource(R.drawable.shape_f0eff3_r24)
                mBinding.actionButton.isEnabled = false
            }
            2 -> {
                // appeal allowed
                mBinding.actionButton.text = ResourceUtil.getString(R.string.string_appeal)
                mBinding.actionButton.setBackgroundResource(R.drawable.shape_8a4cf9_ae6eff_r24)
                mBinding.actionButton.isEnabled = true
            }
        }

        // A null or empty remark hides the line. Otherwise the text is the appeal-reason string
        // followed directly by the remark.
        if (it.remark.isNullOrEmpty()) {
            mBinding.tvRemart.visibility = View.GONE
        } else {
            mBinding.tvRemart.visibility = View.VISIBLE
            mBinding.tvRemart.text = ResourceUtil.getString(R.string.string_appeal_reason) + it.remark
        }
    }
}
