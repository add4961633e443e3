/*
 * Handles the three buttons of the incoming call dialog and passes each choice to the dialog's
 * filterListener before closing. Action 0 cancels, 1 rejects, and any other value accepts. Accept
 * checks the IM voice permission first and uses the top activity from ActivityLifecycleHelper to
 * host the prompt.
 */
package com.tortera.aismapp.view.dialog

import android.view.View
import com.tortera.aismapp.R
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.utils.life.ActivityLifecycleHelper
import com.star.common.base.BaseConfirmDialog
import com.star.common.utils.DoubleClickUtil
import com.star.common.utils.permission.PermissionUtil

class IMCallInClickListener(
    val dialog: IMCallInDialog,
    val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (this.action) {
            0 -> onCancelClick()
            1 -> onRejectClick()
            else -> onAcceptClick()
        }
    }

    private fun onCancelClick() {
        if (DoubleClickUtil.isDoubleClick()) return
        dialog.filterListener?.onCallCancelled()
        dialog.dismiss()
    }

    private fun onRejectClick() {
        if (DoubleClickUtil.isDoubleClick()) return
        dialog.filterListener?.onCallRejected()
        dialog.dismiss()
    }

    private fun onAcceptClick() {
        if (DoubleClickUtil.isDoubleClick()) return
        // With no top activity, accept returns without notifying or dismissing, so the call dialog
        // stays open.
        val activity = ActivityLifecycleHelper.getInstance().topActivity
        if (activity == null) return

        // When the permission is already held, the call is accepted and the dialog closes at once,
        // with no prompt.
        if (PermissionUtil.hasIMVoicePermission()) {
            dialog.filterListener?.onCallAccepted()
            dialog.dismiss()
            return
        }

        // Otherwise an explanation dialog comes first. On this path onCallAccepted is
        // called from the permission callback, and the cancel button leaves the call dialog open.
        BaseConfirmDialog.Builder()
            .with(activity)
            .setTitle(ResourceUtil.getString(R.string.string_request_permission))
            .setContentText(ResourceUtil.getString(R.string.string_voice_microphone_permission))
            .setRightBtnText(ResourceUtil.getString(R.string.string_agree)) {
                // The callback passed here reports acceptance and dismisses the dialog.
                PermissionUtil.requestIMVoicePermission(activity) {
                    dialog.filterListener?.onCallAccepted()
                    dialog.dismiss()
                }
            }.setLeftBtnText(ResourceUtil.getString(R.string.string_cancel)) {

            }.show()
    }
}
