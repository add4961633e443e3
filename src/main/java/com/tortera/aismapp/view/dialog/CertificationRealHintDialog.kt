/*
 * Shows a centered dialog with one of four text layouts, picked by an integer type argument set
 * through newInstance. Types 0 and 1 share one hint icon and fill the title, description, hint and
 * confirm label from paired string resources. Types 2 and 3 show a man or woman icon with a
 * matching title, blank the description and hint, and use a plain confirm label. The cancel button
 * gets a CertificationRealHintDialogClickListener built with this dialog and 0, and the confirm
 * button one built with 1. A caller can also register an onConfirm callback through
 * setOnClickListener.
 */
package com.tortera.aismapp.view.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import com.tortera.aismapp.R
import com.tortera.aismapp.databinding.DialogCenterCertificationRealBinding
import com.tortera.aismapp.utils.DensityUtils
import com.tortera.aismapp.utils.ResourceUtil
import com.star.common.base.BaseManagedDialog

class CertificationRealHintDialog() : BaseManagedDialog<DialogCenterCertificationRealBinding>() {
    /**
     * Holds the callback offering onConfirm; it is null until setOnClickListener is called.
     */
    var confirmListener: OnClickListener? = null

    interface OnClickListener {
        fun onConfirm()
    }

    override fun getContentViewId() = R.layout.dialog_center_certification_real

    override fun initViews() {
        // getInt returns 0 for a missing key, and the elvis covers a null bundle, so a dialog
        // built without newInstance shows the type 0 layout. Values outside 0..3 match no branch
        // and keep the layout's own texts and icon.
        var type = arguments?.getInt("type")?:0
        when(type){
            0->{
                mBinding.ivIcon.setImageResource(R.drawable.icon_dialog_certification_real_hint)
                mBinding.tvTitle.text = ResourceUtil.getString(R.string.string_is_adult_title)
                mBinding.tvDesc.text = ResourceUtil.getString(R.string.string_is_adult_des)
                mBinding.tvHint.text = ResourceUtil.getString(R.string.string_is_adult_hint)
                mBinding.btnConfirm.text = ResourceUtil.getString(R.string.string_adult_cancel)
            }
            1->{
                mBinding.ivIcon.setImageResource(R.drawable.icon_dialog_certification_real_hint)
                mBinding.tvTitle.text = ResourceUtil.getString(R.string.string_is_same_gender_title)
                mBinding.tvDesc.text = ResourceUtil.getString(R.string.string_is_same_gender_des)
                mBinding.tvHint.text = ResourceUtil.getString(R.string.string_is_same_gender_hint)
                mBinding.btnConfirm.text = ResourceUtil.getString(R.string.string_modify_gender)
            }
            2,3->{
                // The if expression sets the icon as a side effect and yields the title string.
                // For example, type 3 shows the woman icon and the string_modify_gender_woman
                // title.
                mBinding.tvTitle.text = if(type == 2){
                    mBinding.ivIcon.setImageResource(R.drawable.icon_dialog_certification_real_man)
                    ResourceUtil.getString(R.string.string_modify_gender_man)
                }else{
                    mBinding.ivIcon.setImageResource(R.drawable.icon_dialog_certification_real_woman)
                    ResourceUtil.getString(R.string.string_modify_gender_woman)
                }
                // Cleared because these two types carry only a title.
                mBinding.tvDesc.text = ""
                mBinding.tvHint.text = ""
                mBinding.btnConfirm.text = ResourceUtil.getString(R.string.string_confirm)
            }
        }
    }

    override fun initEvents() {
        mBinding.btnCancel.setOnClickListener(CertificationRealHintDialogClickListener(this,0))
        mBinding.btnConfirm.setOnClickListener(CertificationRealHintDialogClickListener(this,1))
    }

    override fun setDialogStyle() {
        super.setDialogStyle()
        dialog?.window?.setDimAmount(0.3f)
        dialog?.window?.setBackgroundDrawableResource(R.color.transparent)    //设置弹框背景色，去除原有背景色
        // A 38dp side padding on the decor view keeps the MATCH_PARENT window inset from both
        // screen edges while it stays centered.
        dialog?.window?.decorView?.setPadding(DensityUtils.dpToPx(38f), 0, DensityUtils.dpToPx(38f), 0)
        val attributes = dialog?.window?.attributes
        attributes?.gravity = Gravity.CENTER
        attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
        attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog?.window?.attributes = attributes
        attributes?.windowAnimations = R.style.DialogSlideBottomAnimation
    }

    fun setOnClickListener(confirmListener: OnClickListener) {
        this.confirmListener = confirmListener
    }

    companion object{
        /**
         * Lets Java callers write CertificationRealHintDialog.newInstance directly rather than
         * going through Companion.
         */
        @JvmStatic
        fun newInstance(type:Int):CertificationRealHintDialog{
            val args = Bundle().apply {
                putInt("type",type)
            }
            return CertificationRealHintDialog().apply {
                arguments = args
            }
        }
    }
}
