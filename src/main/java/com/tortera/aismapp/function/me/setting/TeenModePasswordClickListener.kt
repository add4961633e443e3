/*
 * Handles the buttons of TeenModePasswordActivity, reading and writing its password,
 * confirmPassword, teenModeEnabled and confirmStep fields. Mode 0 closes the screen, mode 1 turns
 * teen mode on or off, and any other mode logs out and closes it. Turning off checks the entry
 * against the stored "teen_mode_password". Turning on takes two taps: the first switches the
 * screen to confirmation, and the second compares the two entries. Each successful switch writes
 * "teen_mode", sets or clears the stored password, dispatches "event_teen_mode" and finishes the
 * activity.
 */
package com.tortera.aismapp.function.me.setting

import android.text.TextUtils
import android.view.View
import android.widget.Toast

import com.tortera.aismapp.R
import com.tortera.aismapp.databinding.ActivityTeenModePasswordBinding
import com.tortera.aismapp.utils.ActivityUtil
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.utils.SimpleEventBus
import com.tortera.aismapp.utils.ToastUtils
import com.star.common.utils.DataStoreRepository
import com.star.common.utils.DoubleClickUtil

/**
 * 小白-点击事件
 *
 */
internal class TeenModePasswordClickListener(private val activity: TeenModePasswordActivity, private val mode: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        // Every branch first asks DoubleClickUtil, and a double click ends the handling with no
        // effect.
        when (mode) {
            0 -> if (!DoubleClickUtil.isDoubleClick()) activity.finish()

            1 -> if (!DoubleClickUtil.isDoubleClick()) {
                //开启超级小白
                if (activity.teenModeEnabled) {
                    //开启状态，点击进入关闭
                    if (TextUtils.isEmpty(activity.password)) {
                        // An empty entry only shows a toast: nothing is stored and the screen
                        // stays open.
                        ToastUtils.showResourceToast(R.string.string_password_input, Toast.LENGTH_SHORT)
                    } else {
                        // A missing stored value counts as empty, so a null decode takes the
                        // no-password branch below.
                        val password: String = DataStoreRepository.decodeString("teen_mode_password") ?: ""
                        // With no stored password, any non-empty entry turns teen mode off.
                        if (password.isEmpty()) {
                            //未设置超级小白模式密码
                            DataStoreRepository.encodeData("teen_mode", false)
                            // The flag is written before the event is dispatched.
                            SimpleEventBus.dispatchEvent(activity, "event_teen_mode", null)
                            // Turning off always leaves an empty stored password, and turning on
                            // stores a fresh one.
                            DataStoreRepository.encodeData("teen_mode_password", "")
                            activity.finish()
                        } else {
                            // This is an exact string comparison: for example, entry "1234"
                            // against stored "1234" turns the mode off, while "1235" shows the
                            // wrong-password toast.
                            if (TextUtils.equals(activity.password, password)) {
                                //密码输入正确
                                DataStoreRepository.encodeData("teen_mode", false)
                                SimpleEventBus.dispatchEvent(activity, "event_teen_mode", null)
                                DataStoreRepository.encodeData("teen_mode_password", "")
                                activity.finish()
                            } else {
                                //密码输入错误
                                ToastUtils.showResourceToast(R.string.string_password_no, Toast.LENGTH_SHORT)
                            }
                        }
                    }
                } else {
                    //关闭状态，点击进入开启
                    if (TextUtils.isEmpty(activity.password)) {
                        ToastUtils.showResourceToast(R.string.string_password_input, Toast.LENGTH_SHORT)
                    } else {
                        // confirmStep is set by the else branch below on the first non-empty tap,
                        // so the equality check only runs from the second tap on.
                        if (activity.confirmStep) {
                            if (TextUtils.equals(activity.password, activity.confirmPassword)) {
                                //密码确认正确
                                DataStoreRepository.encodeData("teen_mode", true)
                                // The new password is stored together with the flag, before
                                // listeners are notified.
                                DataStoreRepository.encodeData("teen_mode_password", activity.password)
                                SimpleEventBus.dispatchEvent(activity, "event_teen_mode", null)
                                activity.finish()
                            } else {
                                //密码确认错误
                                ToastUtils.showResourceToast(R.string.string_confirm_password_no, Toast.LENGTH_SHORT)
                            }
                        } else {
                            //第一次密码输入完成，确认密码
                            (activity.mBinding as ActivityTeenModePasswordBinding).tvNext.text = ResourceUtil.getString(R.string.string_teen_mode_open)
                            (activity.mBinding as ActivityTeenModePasswordBinding).tvTeenMode.text = ResourceUtil.getString(R.string.string_confirm_password)
                            // The next tap in this mode takes the confirmation branch above.
                            activity.confirmStep = true
                            // All password cells are cleared and focus goes back to the first one,
                            // so the confirmation is typed from scratch; index 0 requires at least
                            // one cell.
                            val editTexts = (activity.mBinding as ActivityTeenModePasswordBinding).scvPassword.editTexts
                            for (edt in editTexts) {
                                edt.setText("")
                            }
                            editTexts[0].requestFocus()
                        }
                    }
                }
            }

            else -> if (!DoubleClickUtil.isDoubleClick()) {
                // Logs out with the flag true, then finishes this screen as well.
                ActivityUtil.loginOut(activity, true)
                activity.finish()
            }
        }
    }
}
