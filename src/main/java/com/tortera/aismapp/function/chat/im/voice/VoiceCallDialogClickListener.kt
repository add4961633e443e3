/*
 * Handles a button tap in a confirm dialog on the voice call screen. One instance can serve as
 * either the left or the right button listener. The buttonAction fixed at construction picks the
 * outcome: ask for floating-window permission, show the floating window, or ask for audio and
 * phone-state permissions.
 */
package com.tortera.aismapp.function.chat.im.voice

import android.Manifest

import com.tortera.aismapp.utils.life.ActivityLifecycleHelper
import com.tortera.aismapp.utils.permissions.YYRxPermissions
import com.lzf.easyfloat.permission.PermissionFragment
import com.star.common.base.BaseConfirmDialog

class VoiceCallDialogClickListener(private val activity: VoiceCallActivity, private val buttonAction: Int):
    BaseConfirmDialog.OnLeftBtnClickListener,
    BaseConfirmDialog.OnRightBtnClickListener {

    override fun onClick(dialog: BaseConfirmDialog) {
        when (buttonAction) {
            0 -> {
                // The flag is cleared before dismissing so the activity will not show the floating
                // window when it stops.
                activity.shouldShowFloatingOnStop = false
                dialog.dismiss()
                val topActivity = ActivityLifecycleHelper.getInstance().topActivity
                if (topActivity != null) {
                    val permissionFragment = PermissionFragment()
                    // The static result callback is assigned before the fragment is committed. If
                    // there is no top activity, the tap only closes the dialog.
                    PermissionFragment.onPermissionResult = VoiceCallFloatingPermissionResult(activity)
                    topActivity.fragmentManager.beginTransaction().add(permissionFragment, topActivity.localClassName).commitAllowingStateLoss()
                }
            }

            1 -> {
                activity.showFloatingWindow()

                dialog.dismiss()
            }

            else -> {
                dialog.dismiss()
                // Any buttonAction other than 0 or 1 lands here. Both permissions are requested
                // together, and the Boolean result goes to VoiceCallPermissionConsumer.
                YYRxPermissions(activity).request(
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.READ_PHONE_STATE
                ).subscribe(VoiceCallPermissionConsumer<Boolean>(activity))
            }
        }
    }
}
