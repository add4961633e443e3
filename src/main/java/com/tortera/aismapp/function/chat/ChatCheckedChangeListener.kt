/*
 * Handles toggle changes whose meaning is set by kind, acting on a target of the matching type.
 * For kinds 0 and 1 a touch saves the undisturbed setting, and for kind 2 it saves invisibility
 * through the fragment's friendModel, but only for VIP users. Non-VIP users get the toggle reset
 * by the target's own refresh method and are shown a VIP dialog. Any other kind copies the new
 * state onto the target Chip.
 */
package com.tortera.aismapp.function.chat

import android.widget.CompoundButton
import com.star.common.utils.userhelper.UserInfoCache
import com.tortera.aismapp.function.me.SeenFragment
import com.tortera.aismapp.function.me.service.UserService
import com.tortera.aismapp.utils.ActivityUtil
import com.google.android.material.chip.Chip

/**
 * target must match kind: 0 is a ConversationActivity, 1 a MessageFragment, 2 a SeenFragment,
 * anything else a Chip; a mismatch throws ClassCastException on the first change.
 */
class ChatCheckedChangeListener(
    private val target: Any?,
    private val kind: Int
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when (kind) {
            0 -> {
                val activity = target as ConversationActivity
                // isPressed is false when the state is set from code, such as by the refresh call
                // below, so only real touches are acted on.
                if (buttonView!!.isPressed) {
                    // Comparing with true treats a null VIP flag as non-VIP.
                    if ((UserInfoCache.getInstance().userInfo.isVip == true)) {
                        UserService.setUndisturbed(if (isChecked) 1 else 0)
                    } else {
                        // When the user is not VIP, nothing is saved. The view is refreshed and a VIP
                        // dialog is shown instead.
                        activity.refreshUndisturbedState()
                        ActivityUtil.startVipDialog(activity.supportFragmentManager, activity.targetUid)
                    }
                }
            }
            1 -> {
                val fragment = target as MessageFragment
                if (buttonView!!.isPressed) {
                    if ((UserInfoCache.getInstance().userInfo.isVip == true)) {
                        UserService.setUndisturbed(if (isChecked) 1 else 0)
                    } else {
                        fragment.refreshUndisturbedView()
                        ActivityUtil.showDefaultVipDialog(fragment.childFragmentManager)
                    }
                }
            }
            2 -> {
                val fragment = target as SeenFragment
                if (buttonView!!.isPressed) {
                    if ((UserInfoCache.getInstance().userInfo.isVip == true)) {
                        fragment.friendModel?.setInvisibility(if (isChecked) 1 else 0)
                    } else {
                        fragment.updateInvisibleView()
                        ActivityUtil.showDefaultVipDialog(fragment.childFragmentManager)
                    }
                }
            }
            else -> {
                (target as Chip).isChecked = isChecked
            }
        }
    }
}
