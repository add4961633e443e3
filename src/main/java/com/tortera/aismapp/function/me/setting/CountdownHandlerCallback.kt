/*
 * Runs a once-per-second countdown on the retrieve-code button. Each message recomputes the whole
 * seconds left until the activity's countdownEndTime. While time remains, it disables and greys
 * the button, shows the count and re-posts itself through countdownHandler. Once the count goes
 * negative, it restores the button.
 */
package com.tortera.aismapp.function.me.setting

import android.os.Handler
import android.os.Message

import com.tortera.aismapp.R
import com.tortera.aismapp.utils.ResourceUtil

import kotlin.math.ceil

class CountdownHandlerCallback(private val activity: ForgottenLockPasswordActivity) : Handler.Callback {
    override fun handleMessage(msg: Message): Boolean {
        // Rounds up, so 1.2 s left shows 2. Just past the end time, ceil gives 0, so "(0s)" is
        // shown once more before the count reaches -1.
        val remainingTime =
            ceil((activity.countdownEndTime - System.currentTimeMillis()) / 1000f).toInt()
        if (remainingTime >= 0) {
            activity.mBinding.tvRetrieveCode.isEnabled = false
            activity.mBinding.tvRetrieveCode.setTextColor(ResourceUtil.getColor(R.color.color_999999))
            activity.mBinding.tvRetrieveCode.text = activity.getString(R.string.string_retrieve_code) + " (${remainingTime}s) "
            activity.countdownHandler?.sendEmptyMessageDelayed(1, 1000) // Schedule the next tick in one second
        } else {
            activity.mBinding.tvRetrieveCode.isEnabled = true
            activity.mBinding.tvRetrieveCode.setTextColor(ResourceUtil.getColor(R.color.color_333333))
            activity.mBinding.tvRetrieveCode.text = activity.getString(R.string.string_retrieve_code)
        }
        // Returning false lets the Handler's own handleMessage run as well.
        return false
    }
}
