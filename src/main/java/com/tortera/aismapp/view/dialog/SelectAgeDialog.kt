/*
 * Bottom-sheet dialog for picking an age on a non-cyclic wheel. initViews reads the optional
 * "selectAge" argument, styles the wheel and attaches a PageRegisterAgeAdapter. initEvents wires
 * the confirm button and root layout to SelectAgeDialogClickListener, and copies each wheel
 * selection into the adapter.
 */
package com.tortera.aismapp.view.dialog

import android.view.Gravity
import android.view.WindowManager
import com.tortera.aismapp.R
import com.tortera.aismapp.databinding.DialogSelectAgeBinding
import com.tortera.aismapp.view.wheel.adapter.PageRegisterAgeAdapter
import com.star.common.base.BaseDialog

class SelectAgeDialog : BaseDialog<DialogSelectAgeBinding>() {
    /**
     * Created in initViews, then kept in step with the wheel's selected position by the listener
     * set in initEvents.
     */
    var ageAdapter: PageRegisterAgeAdapter? = null

    override fun getContentViewId(): Int {
        return R.layout.dialog_select_age
    }

    override fun initEvents() {
        mBinding.tvConfirm.setOnClickListener(SelectAgeDialogClickListener(this, 0))
        mBinding.wheelPicker.setOnItemSelectedListener { position ->
            ageAdapter?.setDefaultPosition(position)
        }
        mBinding.rootLayout.setOnClickListener(SelectAgeDialogClickListener(this, 1))

    }

    override fun initViews() {
        // With no arguments, or a bundle without "selectAge" (Bundle.getInt returns 0), the age is
        // 0.
        val selectAge = if (arguments != null) {
            requireArguments().getInt("selectAge")
        } else {
            0
        }
        mBinding.wheelPicker.setCyclic(false)
        mBinding.wheelPicker.setSpSize(16F)
        mBinding.wheelPicker.setLineSpacingMultiplier(2.0f)
        mBinding.wheelPicker.setFontFamily(common.R.font.avenir_next_heavy)

        ageAdapter = PageRegisterAgeAdapter()
        mBinding.wheelPicker.setAdapter(ageAdapter)
        // The wheel position is the age minus 19, so an argument of 25 selects position 6.
        mBinding.wheelPicker.setCurrentItem(selectAge - 19)
    }

    /**
     * Anchors the window at the bottom at full width and wrap-content height, with a light dim and
     * a transparent background. Touching outside cancels it.
     */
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

    fun setOnAgeSelectListener(listener: OnAgeSelectListener?) {
    }

    interface OnAgeSelectListener

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
