/*
 * Counts down in one-second ticks, showing the remaining time after a tips string in the success
 * label. When the countdown ends it shows the forced-top view again and hides that label.
 */
package com.tortera.aismapp.function.chat

import android.os.CountDownTimer
import android.view.View
import com.tortera.aismapp.R
import com.tortera.aismapp.databinding.ActivityConversationBinding
import com.tortera.aismapp.utils.ResourceUtil

class ForcedTopCountdownTimer(var conversationActivity: ConversationActivity?, millisInFuture: Long) : CountDownTimer(millisInFuture, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        val second = millisUntilFinished / 1000//转换成秒
        // Formats the time as minutes and seconds, so 125000 ms gives 125 s and shows 02:05.
        val time = String.format("%02d:%02d", second / 60, second % 60)
        (conversationActivity!!.mBinding as ActivityConversationBinding).tvForcedTopSuecces.text = ResourceUtil.getString(R.string.string_forcedtop_tips) + time
    }

    override fun onFinish() {
        conversationActivity!!.mBinding.tvForcedTop.visibility = View.VISIBLE
        conversationActivity!!.mBinding.tvForcedTopSuecces.visibility = View.GONE
    }
}
