/*
 * Shows a dialog where the user picks one of three shout-out kinds, greet as 1, developments as 2
 * and photo as 3, and then confirms. selectedType holds the choice, and refreshSelection turns it
 * into one highlighted option plus matching preview text. Every control shares
 * UseShoutOutPropsClickListener, and an index from 0 to 4 tells the listener which control was
 * pressed. selectedType and listener are public, so code outside the dialog can read or change the
 * choice.
 */
package com.tortera.aismapp.view.dialog

import android.view.Gravity
import android.view.WindowManager
import com.tortera.aismapp.R
import com.tortera.aismapp.databinding.DialogCenterUseShoutPropsBinding
import com.tortera.aismapp.utils.DensityUtils
import com.tortera.aismapp.utils.ResourceUtil
import com.star.common.base.BaseManagedDialog

class UseShoutOutPropsDialog : BaseManagedDialog<DialogCenterUseShoutPropsBinding>() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Only 1, 2 and 3 have a branch in refreshSelection; any other value leaves the backgrounds
     * and the preview text as they were.
     */
    var selectedType = 1
    var listener: OnClickListener? = null

    override fun getContentViewId(): Int {
        return R.layout.dialog_center_use_shout_props
    }

    override fun initEvents() {
        mBinding.closeButton.setOnClickListener(
            UseShoutOutPropsClickListener(
                this,
                0,
            ),
        )
        mBinding.greetOption.setOnClickListener(
            UseShoutOutPropsClickListener(
                this,
                1,
            ),
        )
        mBinding.developmentsOption.setOnClickListener(
            UseShoutOutPropsClickListener(
                this,
                2,
            ),
        )
        mBinding.photoOption.setOnClickListener(
            UseShoutOutPropsClickListener(
                this,
                3,
            ),
        )
        mBinding.confirmButton.setOnClickListener(
            UseShoutOutPropsClickListener(
                this,
                4,
            ),
        )
    }

    override fun initViews() {
        // Resets to greeting on every view setup, so the dialog always opens with option 1
        // highlighted and its text shown.
        selectedType = 1
        refreshSelection()
    }

    override fun setDialogStyle() {
        super.setDialogStyle()
        // Dims the content behind to 30% and insets the full-width, centered window by 38dp on
        // each side.
        dialog?.window?.setDimAmount(0.3f)
        dialog?.window?.setBackgroundDrawableResource(R.color.transparent)
        dialog?.window?.decorView?.setPadding(
            DensityUtils.dpToPx(38f),
            0,
            DensityUtils.dpToPx(38f),
            0,
        )
        val layoutParams = dialog?.window?.attributes
        layoutParams?.gravity = Gravity.CENTER
        layoutParams?.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams?.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog?.window?.attributes = layoutParams
        layoutParams?.windowAnimations = R.style.DialogSlideBottomAnimation
    }

    fun setOnClickListener(listener: OnClickListener) {
        this.listener = listener
    }

    /**
     * Every branch sets all three backgrounds, which clears the previous highlight. For example,
     * selectedType 2 gives developmentsOption the 894cf9-stroked shape, gives greetOption and
     * photoOption the e8e8e8 shape, and shows string_shout_developments.
     */
    fun refreshSelection() {
        when (selectedType) {
            1 -> {
                mBinding.greetOption.setBackgroundResource(
                    R.drawable.shape_faf7ff_894cf9_r8_stroke
                )
                mBinding.developmentsOption.setBackgroundResource(
                    R.drawable.shape_fcfcfc_e8e8e8_r8_stroke
                )
                mBinding.photoOption.setBackgroundResource(
                    R.drawable.shape_fcfcfc_e8e8e8_r8_stroke
                )
                mBinding.shoutContentText.text = ResourceUtil.getString(
                    R.string.string_shout_greet,
                )
            }
            2 -> {
                mBinding.developmentsOption.setBackgroundResource(
                    R.drawable.shape_faf7ff_894cf9_r8_stroke
                )
                mBinding.greetOption.setBackgroundResource(
                    R.drawable.shape_fcfcfc_e8e8e8_r8_stroke
                )
                mBinding.photoOption.setBackgroundResource(
                    R.drawable.shape_fcfcfc_e8e8e8_r8_stroke
                )
                mBinding.shoutContentText.text = ResourceUtil.getString(
                    R.string.string_shout_developments,
                )
            }
            3 -> {
                mBinding.photoOption.setBackgroundResource(
                    R.drawable.shape_faf7ff_894cf9_r8_stroke
                )
                mBinding.developmentsOption.setBackgroundResource(
                    R.drawable.shape_fcfcfc_e8e8e8_r8_stroke
                )
                mBinding.greetOption.setBackgroundResource(
                    R.drawable.shape_fcfcfc_e8e8e8_r8_stroke
                )
                mBinding.shoutContentText.text = ResourceUtil.getString(
                    R.string.string_shout_photo,
                )
            }
        }
    }

    /**
     * Reports the chosen shout-out kind to the caller as a String.
     */
    interface OnClickListener {
        fun onSelected(type: String)
    }
}
