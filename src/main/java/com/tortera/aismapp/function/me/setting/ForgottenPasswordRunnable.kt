/*
 * Posted focus work for ForgottenLockPasswordActivity. Mode 0 focuses the first empty code input
 * unless the activity is finishing or destroyed. Any other mode shows the keyboard on the phone
 * field.
 */
package com.tortera.aismapp.function.me.setting

import com.star.common.utils.KeyBoardUtils

class ForgottenPasswordRunnable(private val activity: ForgottenLockPasswordActivity, private val mode: Int) : Runnable {
    override fun run() {
        when (mode) {
            0 -> if (!activity.isFinishing && !activity.isDestroyed) {
                activity.mBinding.codeInput.focusEmptyInput()
            }
            else -> KeyBoardUtils.showSoftInput(activity, activity.mBinding.etPhone)
        }
    }
}
