/*
 * Shows a centered dialog that announces a successful VIP payment. newInstance stores the VIP name
 * and a time string in the arguments. initViews reads them back to fill the texts, decides whether
 * the time row is shown, and schedules a DialogDispatchRunnable for five seconds later.
 * setDialogStyle dims the background, makes the window transparent and sizes it to the screen
 * width minus side padding.
 */
package com.tortera.aismapp.view.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.tortera.aismapp.R
import com.tortera.aismapp.databinding.DialogCenterVipPaySuccessBinding
import com.tortera.aismapp.utils.DensityUtils
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.utils.thread.ThreadUtils
import com.star.common.base.BaseManagedDialog

class VipPaySuccessDialog : BaseManagedDialog<DialogCenterVipPaySuccessBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(vipName: String?, time: String?): VipPaySuccessDialog {
            val bundle = Bundle()
            bundle.putString("vipName", vipName)
            // The time value is stored under the key "gold", and initViews reads that same key, so
            // both places must change together.
            bundle.putString("gold", time)
            val fragment = VipPaySuccessDialog()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getContentViewId(): Int {
        return R.layout.dialog_center_vip_pay_success
    }

    private var vipName = ""
    private var gold = ""

    override fun initViews() {
        // Missing arguments become empty strings. A null or empty time therefore hides the time
        // row instead of showing blank text.
        vipName = arguments?.getString("vipName") ?: ""
        gold = arguments?.getString("gold") ?: ""
        mBinding.run {
            if (gold.isEmpty()) {
                clGoldTime.visibility = View.GONE
            } else {
                clGoldTime.visibility = View.VISIBLE
                gradientTextView.text = gold
            }
            textPrimary.text = ResourceUtil.getFormattedString(
                R.string.string_vip_pay_success_des,
                vipName,
                ResourceUtil.getString(R.string.app_name)
            )
        }

        // Posts DialogDispatchRunnable for this dialog after 5000 ms. Each call to initViews posts
        // another one.
        ThreadUtils.runDelayed(
            DialogDispatchRunnable(this, 1),
            5000
        )
    }

    override fun setDialogStyle() {
        super.setDialogStyle()
        dialog?.window?.run {
            setDimAmount(0.3f)
            setBackgroundDrawableResource(R.color.transparent)
            // There is 38 dp of padding on each side, and the width below is MATCH_PARENT. The
            // content is therefore 76 dp narrower than the window.
            decorView?.setPadding(
                DensityUtils.dpToPx(38f), 0,
                DensityUtils.dpToPx(38f), 0
            )
        }
        dialog?.window?.attributes?.run {
            gravity = Gravity.CENTER
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            dialog?.window?.attributes = this
            windowAnimations = R.style.DialogSlideBottomAnimation
        }
    }

    override fun initEvents() {
    }


}
