/*
 * Bottom-sheet dialog with two selectable layouts whose backgrounds reflect the sex field.
 * newInstance stores the incoming value under "selectSex". initViews reads it into sex and paints
 * the layouts through updateSexBackground. initEvents routes the two texts and two layouts to
 * SelectSexDialogClickListener with codes 0 to 3.
 */
package com.tortera.aismapp.view.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import com.tortera.aismapp.R
import com.tortera.aismapp.databinding.DialogSelectSexBinding
import com.star.common.base.BaseDialog

class SelectSexDialog : BaseDialog<DialogSelectSexBinding>() {
    var sexSelectListener: OnSexSelectListener? = null

    /**
     * Current choice; initViews replaces 0 with 1.
     */
    var sex = 1

    override fun getContentViewId(): Int {
        return R.layout.dialog_select_sex
    }

    override fun initEvents() {
        mBinding.textFirst.setOnClickListener(SelectSexDialogClickListener(this, 0))
        mBinding.textSecond.setOnClickListener(SelectSexDialogClickListener(this, 1))
        mBinding.layoutSecond.setOnClickListener(SelectSexDialogClickListener(this, 2))
        mBinding.layoutFirst.setOnClickListener(SelectSexDialogClickListener(this, 3))
    }

    override fun initViews() {
        val selectSex = if (arguments != null) {
            requireArguments().getInt("selectSex")
        } else {
            0
        }
        sex = selectSex

        // 0 means no value came in: newInstance maps null to 0, and a missing bundle also gives 0.
        // In that case the choice falls back to 1.
        if(sex==0){
            sex = 1
        }
        updateSexBackground()
    }

    override fun setDialogStyle() {
        super.setDialogStyle()
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.window?.setDimAmount(0.3f)
        dialog?.window?.setBackgroundDrawableResource(R.color.transparent)
        dialog?.window?.decorView?.setPadding(0, 0, 0, 0)
        val attributes = dialog?.window?.attributes
        attributes?.gravity = Gravity.BOTTOM
        attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
        attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog?.window?.attributes = attributes
        attributes?.windowAnimations = R.style.DialogSlideBottomAnimation
    }

    fun setOnAgeSelectListener(listener: OnSexSelectListener?) {
        this.sexSelectListener = listener
    }

    fun interface OnSexSelectListener {
        fun onSexSelected(sex: Int)
    }

    /**
     * The two layouts swap backgrounds. With sex 1, layoutSecond gets the shape_faf7ff drawable
     * and layoutFirst the shape_fcfcfc one, and any other value, such as 2, reverses them. It only
     * reads sex, so after sex changes it must be called again for the layouts to follow.
     */
    fun updateSexBackground() {
        if (sex == 1) {
            mBinding.layoutSecond.setBackgroundResource(R.drawable.shape_faf7ff_894cf9_r8_stroke)
            mBinding.layoutFirst.setBackgroundResource(R.drawable.shape_fcfcfc_e8e8e8_r8_stroke)
        } else {
            mBinding.layoutSecond.setBackgroundResource(R.drawable.shape_fcfcfc_e8e8e8_r8_stroke)
            mBinding.layoutFirst.setBackgroundResource(R.drawable.shape_faf7ff_894cf9_r8_stroke)
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0

        fun newInstance(sex: Int?): SelectSexDialog {
            val dialog = SelectSexDialog()
            val args = Bundle()
            args.putInt("selectSex", sex ?: 0)
            dialog.arguments = args
            return dialog
        }
    }
}
