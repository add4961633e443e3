/*
 * Shows a centered dialog announcing a certification result, with the title chosen by a type
 * argument: 0 and 1 use two different success strings, and 2 uses a submit string. Type 2 also
 * schedules its own dismissal five seconds after the views are set up. A "status" boolean argument
 * decides whether the VIP icon is shown. No click handlers are attached, so the dialog has no
 * buttons wired here. newInstance is the way to supply both arguments.
 */
package com.tortera.aismapp.view.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.tortera.aismapp.R
import com.tortera.aismapp.databinding.DialogCenterCertificationSuccesBinding
import com.tortera.aismapp.utils.DensityUtils
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.utils.thread.ThreadUtils
import com.star.common.base.BaseManagedDialog

class CertificationSuccessHintDialog : BaseManagedDialog<DialogCenterCertificationSuccesBinding>() {
    /**
     * Types other than 0, 1 and 2 match no branch and leave the layout's default title.
     */
    var type = 0
    var showVipIcon:Boolean = false
    override fun getContentViewId(): Int {
        return R.layout.dialog_center_certification_succes
    }

    override fun initViews() {
        type = arguments?.getInt("type")?:0
        showVipIcon = arguments?.getBoolean("status")?:false
        when(type){
            0->{
                mBinding.tvTitle.text = ResourceUtil.getString(R.string.string_certification_real_success)
            }
            1->{
                mBinding.tvTitle.text = ResourceUtil.getString(R.string.string_certification_video_success)
            }
            2->{
                // After 5000 ms the Runnable calls dismiss. Only type 2 closes itself this way;
                // other types stay open until dismissed elsewhere.
                ThreadUtils.postDelayed(Runnable {
                    dismiss()
                },5000)
                mBinding.tvTitle.text = ResourceUtil.getString(R.string.string_certification_submit)
            }
        }
        // GONE rather than INVISIBLE, so the hidden icon takes up no layout space.
        mBinding.ivGiveVip.visibility = if(showVipIcon) View.VISIBLE else View.GONE
    }

    override fun initEvents() {

    }

    override fun setDialogStyle() {
        super.setDialogStyle()
        dialog?.window?.setDimAmount(0.3f)
        dialog?.window?.setBackgroundDrawableResource(R.color.transparent)    //设置弹框背景色，去除原有背景色
        dialog?.window?.decorView?.setPadding(DensityUtils.dpToPx(38f), 0, DensityUtils.dpToPx(38f), 0)
        val attributes = dialog?.window?.attributes
        attributes?.gravity = Gravity.CENTER
        attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
        attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog?.window?.attributes = attributes
        attributes?.windowAnimations = R.style.DialogSlideBottomAnimation
    }

    companion object{
        @JvmStatic
        fun newInstance(type:Int,showVipIcon:Boolean?):CertificationSuccessHintDialog{
            val args = Bundle().apply {
                putInt("type",type)
                // A null showVipIcon is stored as false, so the VIP icon stays hidden.
                putBoolean("status",showVipIcon?:false)
            }
            return CertificationSuccessHintDialog().apply {
                arguments = args
            }
        }
    }
}
