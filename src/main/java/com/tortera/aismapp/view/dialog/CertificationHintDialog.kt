/*
 * Shows a bottom sheet dialog with a title and body passed in as arguments, over a background
 * image chosen by the cached user's gender. newInstance puts the title and body in the argument
 * bundle, and initViews reads them back and binds them to the views. For that reason the text only
 * appears when the dialog is created through newInstance. The cancel button gets a
 * CertificationHintDialogClickListener built with this dialog and 0, and the confirm button one
 * built with 1. setDialogStyle pins the window to the bottom edge at full width with a slide
 * animation style.
 */
package com.tortera.aismapp.view.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import com.tortera.aismapp.R
import com.tortera.aismapp.databinding.DialogBottomCertificationHintBinding
import com.star.common.base.BaseManagedDialog
import com.star.common.utils.userhelper.UserInfoCache

class CertificationHintDialog() : BaseManagedDialog<DialogBottomCertificationHintBinding>() {
    var title: String? = null
    var body: String? = null

    /**
     * Null until setOnClickListener is called.
     */
    var confirmListener: OnClickListener? = null

    interface OnClickListener{

    }

    override fun getContentViewId() = R.layout.dialog_bottom_certification_hint

    override fun initViews() {
        title = arguments?.getString("title")
        body = arguments?.getString("body")
        mBinding.tvTitle.text = title
        mBinding.tvBody.text = body

        // Any gender value other than 2, including 0 or an unset value, gets the man background.
        val userInfo = UserInfoCache.getInstance().userInfo
        // gender 2 means female
        if(userInfo.gender == 2){
            mBinding.ivBackground.setBackgroundResource(R.drawable.icon_certification_hint_woman)
        }else{
            mBinding.ivBackground.setBackgroundResource(R.drawable.icon_certification_hint_man)
        }
    }

    override fun initEvents() {
        mBinding.btnCancel.setOnClickListener(CertificationHintDialogClickListener(this,0))
        mBinding.btnConfirm.setOnClickListener(CertificationHintDialogClickListener(this,1))
    }

    override fun setDialogStyle() {
        super.setDialogStyle()
        dialog?.window?.setDimAmount(0.3f)
        dialog?.window?.setBackgroundDrawableResource(R.color.transparent)    //设置弹框背景色，去除原有背景色
        // Zero padding on the decor view lets the MATCH_PARENT width reach both screen edges.
        dialog?.window?.decorView?.setPadding(0, 0, 0, 0)
        val attributes = dialog?.window?.attributes
        attributes?.gravity = Gravity.BOTTOM
        attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
        attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog?.window?.attributes = attributes
        attributes?.windowAnimations = R.style.DialogSlideBottomAnimation
    }

    fun setOnClickListener(confirmListener: OnClickListener) {
        this.confirmListener = confirmListener
    }

    companion object {
        fun newInstance(title: String?, body: String?) = CertificationHintDialog().apply {
            arguments = Bundle().apply {
                putString("title", title)
                putString("body", body)
            }
        }
    }
}
