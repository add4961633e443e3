/*
 * Restores keyboard focus on one of three screens, chosen by mode. Mode 0 shows the keyboard on
 * ModifyPhoneActivity's phone field. Mode 1 focuses the first empty box of
 * SetApplicationLockPawActivity's code view. Any other mode shows the keyboard for the first empty
 * box of TeenModePasswordActivity's password view.
 */
package com.tortera.aismapp.function.me.setting

import android.text.TextUtils

import com.star.common.base.BaseA
import com.star.common.utils.KeyBoardUtils

class FocusEmptyCodeRunnable(private val host: BaseA<*>, private val mode: Int) : Runnable {

    override fun run() {
        when (mode) {
            0 -> {
                // Each cast throws ClassCastException when the mode does not match the host's real
                // type.
                host as ModifyPhoneActivity
                KeyBoardUtils.showSoftInput(host, host.mBinding.etPhone)
            }
            1 -> {
                host as SetApplicationLockPawActivity
                // A finishing or destroyed host is skipped; mode 0 has no such check.
                if (!host.isFinishing && !host.isDestroyed) {
                    for (editText in host.mBinding.codeView.editTexts)
                        if (TextUtils.isEmpty(editText.text.toString())) {
                            host.mBinding.codeView.requestFocusOn(editText)
                            break
                        }
                }
            }
            else -> {
                host as TeenModePasswordActivity
                if (!host.isFinishing && !host.isDestroyed) {
                    for (editText in host.mBinding.scvPassword.editTexts)
                        if (TextUtils.isEmpty(editText.text.toString())) {
                            KeyBoardUtils.showSoftInput(host.mBinding.scvPassword.context, editText)
                            break
                        }
                }
            }
        }

    }
}
