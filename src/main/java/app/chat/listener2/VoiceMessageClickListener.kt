/*
 * Handles taps on a voice message bubble, where direction 0 is the user's own message and any
 * other value is a received one. Both branches ignore taps within 1000 ms of the previous one.
 * When the message's ext map has "hidden" set to true and the VIP check fails, the tap goes to the
 * holder's listener instead of playing. Otherwise the branch loads its side's animation and calls
 * holder.playVoice with the holder position and the body's remote and local URLs.
 */
package app.chat.listener2

import android.view.View
import com.tortera.aismapp.function.chat.holder.IMBaseHolder
import com.tortera.aismapp.function.chat.holder.VoiceHolder
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMVoiceMessageBody
import com.star.common.utils.DoubleClickUtil
import com.star.common.utils.userhelper.UserInfoCache

class VoiceMessageClickListener(
    private val message: EMMessage,
    private val holder: VoiceHolder,
    private val voiceBody: EMVoiceMessageBody,
    private val direction: Int,

    ) : View.OnClickListener {

    override fun onClick(v: View) {

        when (direction) {
            // 发送方语音
            0 -> {
                if (DoubleClickUtil.isDoubleClick(1000)) return
                // Only a Boolean true counts as hidden; a missing key or a value of another type
                // plays the voice.
                val hidden = message.ext()?.get("hidden")
                // 隐藏消息且非会员时交给监听处理，否则直接播放
                if (hidden == true && !UserInfoCache.getInstance().getUserInfo().isVip) {
                    holder.listener?.handleMessageClick(true, message)
                } else {
                    holder.binding.sendVoiceAnim.setAnimation("chat_voice_whi.json")
                    holder.playVoice(
                        holder.position,
                        voiceBody.remoteUrl,
                        voiceBody.localUrl,
                        holder.binding.sendVoiceAnim
                    )
                }

            }

            // 接收方语音
            else -> {
                if (DoubleClickUtil.isDoubleClick(1000)) return
                val hidden = message.ext()?.get("hidden")
                // Here the check uses the user parsed from the holder's own message, not from this
                // listener's message field.
                if (hidden == true && !holder.isVip2(holder.parseUserInfo(holder.message))) {
                    holder.listener?.handleMessageClick(false, message)
                } else {
                    holder.binding.receiveVoiceAnim.setAnimation("chat_voice_blu.json")
                    holder.playVoice(
                        holder.position,
                        voiceBody.remoteUrl,
                        voiceBody.localUrl,
                        holder.binding.receiveVoiceAnim
                    )
                }
            }
        }
    }
}
