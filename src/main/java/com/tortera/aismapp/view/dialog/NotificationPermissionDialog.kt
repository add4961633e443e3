/*
 * A centered dialog fragment. The base class inflates dialog_center_notification_permission,
 * initEvents hands both buttons to one listener class told apart by index, and setDialogStyle dims
 * the screen and fits a full-width window inside 38 dp side margins. Only the confirm path has a
 * caller hook, clickListener, so the close button needs no setup.
 */
package com.tortera.aismapp.view.dialog

import android.view.Gravity
import android.view.WindowManager
import com.tortera.aismapp.R
import com.tortera.aismapp.databinding.DialogCenterNotificationPermissionBinding
import com.tortera.aismapp.utils.DensityUtils
import com.star.common.base.BaseDialog

/**
 * Asks to turn notifications on. Confirm (tvSecondary, tv_confirm) runs clickListener (which opens
 * the settings) and closes; Close (tvPrimary, tv_close) only closes.
 */
class NotificationPermissionDialog : BaseDialog<DialogCenterNotificationPermissionBinding>() {
    interface OnClickListener {
        fun onConfirm()
    }

    /**
     * Can be set through setOnClickListener or assigned directly.
     */
    var clickListener: OnClickListener? = null

    fun setOnClickListener(listener: OnClickListener?) {
        clickListener = listener
    }

    override fun getContentViewId() = R.layout.dialog_center_notification_permission

    override fun initViews() {}

    override fun initEvents() {
        // The view names follow the layout, not the role; the index alone tells the listener class
        // whether to confirm (1) or close (0).
        mBinding.tvSecondary.setOnClickListener(NotificationPermissionDialogClickListener(this, 1))
        mBinding.tvPrimary.setOnClickListener(NotificationPermissionDialogClickListener(this, 0))
    }

    override fun setDialogStyle() {
        super.setDialogStyle()
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.window?.setDimAmount(0.3f)
        dialog?.window?.setBackgroundDrawableResource(R.color.transparent)
        // dpToPx converts the 38 dp per side for the screen density, so the full-width window
        // keeps a margin.
        dialog?.window?.decorView?.setPadding(DensityUtils.dpToPx(38f), 0, DensityUtils.dpToPx(38f), 0)
        val lp: WindowManager.LayoutParams? = dialog?.window?.attributes
        lp?.gravity = Gravity.CENTER
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        // Writing the attributes back makes the window use the new gravity and size.
        dialog?.window?.attributes = lp
    }
}
