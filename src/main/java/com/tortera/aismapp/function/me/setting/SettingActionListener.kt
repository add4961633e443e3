/*
 * One listener class serves several settings screens; the host activity and the type code pick
 * what each callback does. Item clicks cancel the account or set the push mode, and confirm-dialog
 * clicks close feedback or open the cancel-account dialog. Phone text toggles
 * ModifyPhoneActivity's action button, and code entries set, check or remove the app lock or store
 * a teen-mode password. Every branch casts host to the activity it expects.
 */
package com.tortera.aismapp.function.me.setting

import android.os.Bundle
import android.text.Editable
import android.util.TypedValue

import android.widget.Toast
import androidx.core.content.res.ResourcesCompat

import com.tortera.aismapp.ApiEndpointClient
import com.tortera.aismapp.R
import com.tortera.aismapp.function.login.view.FormatTextWatcher
import com.tortera.aismapp.function.login.view.LockSecurityCodeView
import com.tortera.aismapp.function.login.view.SecurityPasswordView
import com.tortera.aismapp.utils.AccountCancelResponse
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.utils.ToastUtils
import com.tortera.aismapp.view.dialog.AccountCancelDialog
import com.tortera.aismapp.view.listener.ItemClickListener
import com.star.common.base.BaseA
import com.star.common.base.BaseConfirmDialog
import com.star.common.utils.DataStoreRepository
import com.star.common.utils.KeyBoardUtils
import com.star.common.utils.thread.ThreadsUtil
import com.star.common.utils.userhelper.UserUtils

/**
 * Each callback reads type on its own. onItemClick and onClick split 0 from everything else,
 * onPasswordEntered splits 3 from everything else, and onInputTextChanged ignores it.
 */
class SettingActionListener(private val host: BaseA<*>, private val type: Int) :
    ItemClickListener, BaseConfirmDialog.OnRightBtnClickListener, FormatTextWatcher.TextChangedListener, LockSecurityCodeView.onInputChangeListener, SecurityPasswordView.onInputChangeListener {

    override fun onItemClick(value: Any?) {
        when (type) {
            0 -> {
                host as CancelAccountActivity
                val client = ApiEndpointClient.getInstance()
                // Here value must be a String; AccountCancelResponse handles the reply on the
                // host.
                client.doJsonRequest(client.api.cancellationUser(value as String), AccountCancelResponse(host))
            }
            else -> {
                host as MessageNotificationActivity
                // value must be a non-null Int. The label is set first (1 gives the second push
                // text, anything else the first), and mode!! then requires the value to be
                // present.
                val mode = value as Int?
                host.mBinding.typeText.text = if (mode != 1)
                    ResourceUtil.getString(R.string.string_msg_push_one)
                else
                    ResourceUtil.getString(R.string.string_msg_push_two)
                val client = ApiEndpointClient.getInstance()
                client.doJsonRequest(client.api.setPushMode(mode!!), PushModeCallback())
                // The new mode is saved through UserUtils and a PushStyleRequest is handed to
                // ThreadsUtil alongside the API call; the success toast is shown in the same pass.
                UserUtils.setPushMode(mode)
                ThreadsUtil.operate(PushStyleRequest(mode))
                ToastUtils.showResourceToast(R.string.string_setting_success, Toast.LENGTH_SHORT)
            }
        }

    }

    /**
     * Only ModifyPhoneActivity is expected here. Non-empty text enables and selects the action
     * button with the semibold font, and empty text reverses this with the regular font; the size
     * stays 14 sp.
     */
    override fun onInputTextChanged(inputText: Editable) {
        val fontSize: Int
        val typeface = if (inputText.isNotEmpty()) {
            (host as ModifyPhoneActivity).mBinding.actionText.isEnabled = true
            host.mBinding.actionText.isSelected = true
            fontSize = 14
            ResourcesCompat.getFont(host, common.R.font.sf_ui_text_semibold)
        } else {
            (host as ModifyPhoneActivity).mBinding.actionText.isEnabled = false
            host.mBinding.actionText.isSelected = false
            fontSize = 14
            ResourcesCompat.getFont(host, common.R.font.avenir_next_regular)
        }
        host.mBinding.etPhone.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize.toFloat())
        host.mBinding.etPhone.typeface = typeface
    }

    override fun onClick(dialog: BaseConfirmDialog) {
        when (type) {
            0 -> {
                host as FeedbackActivity
                dialog.dismiss()
                host.finish()
            }
            else -> {
                host as CancelAccountActivity
                dialog.dismiss()
                // Replaces the confirm dialog with AccountCancelDialog. Its item clicks go to a
                // new type-0 listener, so the chosen value reaches the cancellation branch of
                // onItemClick.
                val accountCancelDialog = AccountCancelDialog()
                accountCancelDialog.arguments = Bundle()
                accountCancelDialog.itemClickListener = SettingActionListener(host, 0)
                accountCancelDialog.show(host.supportFragmentManager)
            }
        }
    }

    override fun onPasswordEntered(password: String?, isComplete: Boolean) {
        when (type) {
            3 -> {
                host as SetApplicationLockPawActivity
                // 0: set a new lock code, 1: verify the code, 2: turn the lock off
                when (host.mode) {
                    0 -> {
                        // Mode 0 takes two entries. While password is null or empty, a complete
                        // code becomes the first entry and the prompt asks again. An incomplete
                        // one resets password to empty, so the first stage continues.
                        if (host.password.isNullOrEmpty()) {
                            if (isComplete) {
                                host.mBinding.codeView.clearText()
                                host.mBinding.promptView.text = ResourceUtil.getString(R.string.string_lock_agen_numerical1)
                                host.password = password
                            } else
                                host.password = ""
                        } else if (isComplete) {
                            // The second complete entry must equal the first. On a match, the lock
                            // flag, the normal-model flag and the code are written to
                            // DataStoreRepository and the screen closes. Otherwise an error tip
                            // shows and the first entry is kept.
                            if (password == host.password) {
                                KeyBoardUtils.hideInputForce(host)
                                host.mBinding.codeView.clearText()
                                DataStoreRepository.encodeData("application_lock", true)
                                DataStoreRepository.encodeData("application_lock_normal_model", true)
                                DataStoreRepository.encodeData("application_lock_number", password!!)
                                ToastUtils.showToast(Toast.LENGTH_SHORT, ResourceUtil.getString(R.string.string_lock_open))
                                host.finish()
                            } else {
                                host.mBinding.tipsView.text = ResourceUtil.getString(R.string.string_lock_pwd_inconsistency)
                                host.showInputError()
                            }
                        }
                    }
                    1 -> {
                        if (isComplete) {
                            // Verification compares against confirmPassword, and a match only
                            // closes the screen.
                            if (password == host.confirmPassword)
                                host.finish()
                            else {
                                host.mBinding.tipsView.text = ResourceUtil.getString(R.string.string_lock_pwd_error)
                                host.showInputError()
                            }
                        }
                    }
                    2 -> {
                        if (isComplete) {
                            if (password == host.confirmPassword) {
                                // Turning the lock off clears the flag and removes both keys that
                                // mode 0 stored.
                                DataStoreRepository.encodeData("application_lock", false)
                                DataStoreRepository.removeKey("application_lock_number")
                                DataStoreRepository.removeKey("application_lock_normal_model")
                                ToastUtils.showToast(Toast.LENGTH_SHORT, ResourceUtil.getString(R.string.string_lock_colse))
                                host.finish()
                            } else {
                                host.mBinding.tipsView.text = ResourceUtil.getString(R.string.string_lock_pwd_error)
                                host.showInputError()
                            }
                        }
                    }
                }
            }
            else -> {
                host as TeenModePasswordActivity
                // For any type other than 3, each entry, complete or not, goes to confirmPassword
                // when confirmStep is set and to password otherwise. password must be non-null
                // here.
                if (host.confirmStep)
                    host.confirmPassword = password!!
                else
                    host.password = password!!
            }
        }


    }

}
