/*
 * Handles two switches chosen by type: 0 is the application lock on ApplicationLockActivity, any
 * other value the undisturbed setting on PrivacySettingActivity; both require UserService.isVip
 * and otherwise show the default VIP dialog.
 */
package com.tortera.aismapp.function.me.setting

import android.widget.CompoundButton
import com.tortera.aismapp.function.me.service.UserService
import com.tortera.aismapp.utils.ActivityUtil
import com.star.common.base.BaseA
import com.star.common.utils.DataStoreRepository

class SettingCheckedListener (val owner:BaseA<*>, val type: Int) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (type) {
            0 -> {
                val activity = owner as ApplicationLockActivity
                // Changes made while the button is not pressed are ignored, so checked-state
                // updates set from code at other times do nothing here.
                if (buttonView.isPressed) {
                    // With a lock already stored, or when switching off, it opens the lock
                    // password screen in mode 2 and returns; only turning on with no stored lock
                    // reaches the VIP check.
                    if (DataStoreRepository.decodeBoolean("application_lock", false) || !isChecked) {
                        ActivityUtil.startSetApplicationLockPaw(activity, 2)
                        return
                    }
                    if (UserService.isVip()) {
                        ActivityUtil.startSetApplicationLockPaw(activity, 0)
                    } else {
                        // Non-VIP users get the switch set back to the state it had before the
                        // tap.
                        activity.mBinding.scUndisturbed.setChecked(!isChecked)
                        ActivityUtil.showDefaultVipDialog(activity.supportFragmentManager)
                    }
                }
            }

            else -> {
                val activity = owner as PrivacySettingActivity
                if (buttonView.isPressed) {
                    if (UserService.isVip()) {
                        UserService.setUndisturbed(if (isChecked) 1 else 0)
                    } else {
                        // Non-VIP users get the switch redrawn from the activity's stored status
                        // instead of saving the change.
                        activity.refreshUndisturbedStatus()
                        ActivityUtil.showDefaultVipDialog(activity.supportFragmentManager)
                    }
                }
            }
        }
    }
}
