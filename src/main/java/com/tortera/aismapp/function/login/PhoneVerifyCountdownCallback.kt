package com.tortera.aismapp.function.login

import android.os.Handler
import android.os.Message

import com.tortera.aismapp.R
import com.tortera.aismapp.utils.ResourceUtil

import kotlin.math.ceil

/**
 * Resend countdown of PhoneVerifyActivity. Each tick recomputes the time left from
 * countdownEndTime; while time is left the resend text is disabled and shows the seconds.
 */
class PhoneVerifyCountdownCallback(private val activity: PhoneVerifyActivity) : Handler.Callback {
    override fun handleMessage(msg: Message): Boolean {
        val remainingTime =
            ceil((activity.countdownEndTime - System.currentTimeMillis()) / 1000f).toInt()
        val resend = activity.mBinding.tvToLogin
        if (remainingTime > 0) {
            resend.isEnabled = false
            resend.setTextColor(ResourceUtil.getColor(R.color.color_999999))
            resend.text = activity.getString(R.string.string_retrieve_code) + " (${remainingTime}s) "
            activity.countdownHandler?.sendEmptyMessageDelayed(1, 1000)
        } else {
            resend.isEnabled = true
            resend.setTextColor(ResourceUtil.getColor(R.color.color_333333))
            resend.text = activity.getString(R.string.string_retrieve_code)
        }
        return false
    }
}
