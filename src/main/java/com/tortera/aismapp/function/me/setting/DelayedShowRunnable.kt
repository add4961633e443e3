package com.tortera.aismapp.function.me.setting

import com.star.common.utils.KeyBoardUtils

/**
 * Posted once the screen is laid out: focuses the phone number field and opens the keyboard.
 * index names the field; the phone screen has only field 0.
 */
class DelayedShowRunnable(private val activity: ModifyPhoneActivity, private val index: Int) : Runnable {
    override fun run() {
        if (activity.isFinishing || index != 0) return
        activity.mBinding.etPhone.requestFocus()
        KeyBoardUtils.showSoftInput(activity, activity.mBinding.etPhone)
    }
}
