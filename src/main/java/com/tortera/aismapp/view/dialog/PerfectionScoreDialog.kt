/*
 * A centered prompt that extends BaseManagedDialog instead of BaseDialog; otherwise it is built
 * like the other centered prompts. The base class inflates dialog_center_perfection_score,
 * initEvents binds textCancel and layoutHi to one listener class by index, and setDialogStyle dims
 * the screen and centers a full-width window inside 38 dp side margins. newInstance is the factory
 * callers use.
 */
package com.tortera.aismapp.view.dialog

import android.view.Gravity
import android.view.WindowManager
import com.tortera.aismapp.R
import com.tortera.aismapp.databinding.DialogCenterPerfectionScoreBinding
import com.tortera.aismapp.utils.DensityUtils
import com.star.common.base.BaseManagedDialog

/**
 * Invites the user to complete the profile; queued through the dialog manager. The hi button
 * opens the profile editor through clickListener (MeRefreshUiListener); cancel only closes.
 */
class PerfectionScoreDialog : BaseManagedDialog<DialogCenterPerfectionScoreBinding>() {
    /**
     * It declares no method, so nothing can be called on clickListener through this type alone.
     */
    interface OnClickListener

    /**
     * Can be set through setOnClickListener or assigned directly; there is no cancel listener.
     */
    var clickListener: OnClickListener? = null

    fun setOnClickListener(listener: OnClickListener?) {
        clickListener = listener
    }

    override fun getContentViewId() = R.layout.dialog_center_perfection_score

    override fun initViews() {}

    override fun initEvents() {
        mBinding.textCancel.setOnClickListener(PerfectionScoreDialogClickListener(this, 0))
        // In the shared listener class, index 0 is cancel and 1 is the hi layout.
        mBinding.layoutHi.setOnClickListener(PerfectionScoreDialogClickListener(this, 1))
    }

    override fun setDialogStyle() {
        super.setDialogStyle()
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.window?.setDimAmount(0.3f)
        dialog?.window?.setBackgroundDrawableResource(R.color.transparent)
        // With a MATCH_PARENT width, the 38 dp padding, converted for the screen density, is what
        // leaves a margin on each side.
        dialog?.window?.decorView?.setPadding(DensityUtils.dpToPx(38f), 0, DensityUtils.dpToPx(38f), 0)
        val lp: WindowManager.LayoutParams? = dialog?.window?.attributes
        lp?.gravity = Gravity.CENTER
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        // Assigning the attributes back applies the centered gravity and size.
        dialog?.window?.attributes = lp
    }

    companion object {
        fun newInstance() = PerfectionScoreDialog()
    }
}
