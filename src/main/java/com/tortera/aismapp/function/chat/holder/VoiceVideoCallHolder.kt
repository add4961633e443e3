/*
 * Renders a chat message that records a voice or video call, using one shared item layout that
 * holds both a sent-side and a received-side bubble. initViews must run before bindData, because
 * it assigns the lateinit binding that bindData reads. bindData decides the side with
 * isSelfMessage, shows that side's views and hides the other's. It then reads the status, type and
 * duration params of an EMCustomMessageBody to pick a call icon and build the bubble text through
 * formatCallStatus.
 */
package com.tortera.aismapp.function.chat.holder

import com.tortera.aismapp.function.chat.holder.listener.ImHolderListener

import android.view.View
import app.chat.listener2.MessageClickListener
import com.tortera.aismapp.R
import com.tortera.aismapp.databinding.ItemConversationMsgBinding
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.utils.TimingUtil
import com.hyphenate.chat.EMCustomMessageBody
import com.star.common.image.frescolib.FrescoUtils
import com.star.common.utils.userhelper.UserInfoCache

/**
 * Chat item showing a voice or video call record.
 */
class VoiceVideoCallHolder(view: View, listener: ImHolderListener?) : IMBaseHolder(view, listener) {
    /**
     * Assigned only in initViews; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ItemConversationMsgBinding

    override fun initViews(view: View) {
        binding = ItemConversationMsgBinding.bind(view)
    }

    override fun bindData() {
        val imMessage = message
        bindTime(binding.timeTv)
        // Each branch explicitly shows its own bubble, avatar and frame and hides the opposite
        // set, so the shared layout never displays both sides at once.
        if (isSelfMessage(imMessage)) {
            val uid = UserInfoCache.getInstance().userInfo.uid
            bindAvatarClick(uid, binding.sendAvatarImg, message)
            bindLongClick(true, true, binding.sendContentTv, message)
            binding.sendContentTv.setOnClickListener(MessageClickListener(this, true, message))
            showViews(binding.sendContentTv, binding.sendAvatarImg, binding.sendAvatarImgFrame)
            hideViews(binding.receiveContentTv, binding.receiveAvatarImg, binding.receiveAvatarImgFrame, binding.ivMsgHide, binding.tvRetract)

            FrescoUtils.loadCircleView(binding.sendAvatarImg, UserInfoCache.getInstance().getUserInfo().getUserInfo().avatar)

            if (receiver?.avatar_frame != null) {
                if (!receiver?.avatar_frame?.special_effect.isNullOrEmpty()) {
                    loadAnimation(binding.sendAvatarImgFrame, receiver?.avatar_frame?.special_effect)
                }
            }
            val body = imMessage?.body
            if (body is EMCustomMessageBody) {
                // Params are strings, so toInt throws NumberFormatException on a non-numeric
                // value; a missing status falls back to 0 and a missing type to 1, the voice icon.
                val status = body.params["status"]?.toInt() ?: 0
                val type = body.params["type"]?.toInt() ?: 1
                // A missing duration becomes the text "null" rather than an empty string;
                // formatCallStatus still turns it into "00:00" because toLongOrNull fails on it.
                val duration = body.params["duration"].toString()
                // A type other than 1 or 2 sets no drawable here, so the bubble keeps whatever
                // compound drawable it already had.
                when (type) {
                    1 -> {
                        // On the sent side the icon goes on the right (third argument); the
                        // received side puts it on the left.
                        binding.sendContentTv.setCompoundDrawablesWithIntrinsicBounds(null, null, ResourceUtil.getDrawable(R.drawable.icon_conver_me_voice_call), null)
                    }

                    2 -> {
                        binding.sendContentTv.setCompoundDrawablesWithIntrinsicBounds(null, null, ResourceUtil.getDrawable(R.drawable.icon_conver_me_video_call), null)
                    }
                }
                binding.sendContentTv.text = formatCallStatus(status, duration)
            }
            bindHidden(binding.tvHide, binding.sendContentTv, true)
            bindSendStatus(binding.loadingBar, binding.errorImg)
            // The read receipt stays hidden whether or not the message is acked
            message?.isAcked()
            binding.remoteReadImg.visibility = View.INVISIBLE
            bindImageClick(binding.errorImg, message)
            bindRetract(true, binding.tvRetract, binding.sendContentTv, binding.sendAvatarImg, binding.sendAvatarImgFrame, binding.tvHide, binding.remoteReadImg, binding.loadingBar, binding.errorImg)
        } else {
            val uid = userId
            bindAvatarClick(uid, binding.receiveAvatarImg, message)
            bindLongClick(false, true, binding.receiveContentTv, message)
            binding.receiveContentTv.setOnClickListener(MessageClickListener(this, false, message))
            // Send-status, read-receipt, hide and retract views belong only to the sent side, so
            // they are all hidden for incoming calls.
            hideViews(binding.sendContentTv, binding.sendAvatarImg, binding.sendAvatarImgFrame, binding.tvHide, binding.tvRetract, binding.remoteReadImg, binding.loadingBar, binding.errorImg)
            showViews(binding.receiveContentTv, binding.receiveAvatarImg, binding.receiveAvatarImgFrame)
            val userInfoEntity = parseUserInfo(imMessage)
            val imgHead = userInfoEntity?.avatar

            FrescoUtils.loadCircleView(binding.receiveAvatarImg, imgHead)
            if (sender?.avatar_frame != null) {
                if (!sender?.avatar_frame?.special_effect.isNullOrEmpty()) {
                    loadAnimation(binding.receiveAvatarImgFrame, sender?.avatar_frame?.special_effect)
                }
            }
            val body = imMessage?.body
            if (body is EMCustomMessageBody) {
                // Status 100 clears the text and icon of the receive bubble.
                if (body.params["status"]?.toInt() != 100) {
                    val status = body.params["status"]?.toInt() ?: 0
                    val type = body.params["type"]?.toInt() ?: 1
                    val duration = body.params["duration"].toString()
                    when (type) {
                        1 -> {
                            binding.receiveContentTv.setCompoundDrawablesWithIntrinsicBounds(ResourceUtil.getDrawable(R.drawable.icon_conver_party_voice_call), null, null, null)
                        }

                        2 -> {
                            binding.receiveContentTv.setCompoundDrawablesWithIntrinsicBounds(ResourceUtil.getDrawable(R.drawable.icon_conver_party_video_call), null, null, null)
                        }
                    }
                    // The background is set in both the normal and the status-100 path, so a
                    // received bubble always gets the same shape.
                    binding.receiveContentTv.setBackgroundResource(R.drawable.shape_conversation_receive_bg)
                    binding.receiveContentTv.text = formatCallStatus(status, duration)
                } else {
                    binding.receiveContentTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                    binding.receiveContentTv.setBackgroundResource(R.drawable.shape_conversation_receive_bg)
                    binding.receiveContentTv.text = ""
                }
            }
            bindRetract(false, binding.tvRetract, binding.receiveContentTv, binding.receiveAvatarImg, binding.receiveAvatarImgFrame, binding.ivMsgHide)
        }
    }

    companion object {
         /**
          * Maps a call status code to display text; only status 400 uses duration, read as whole
          * seconds.
          */
         fun formatCallStatus(status: Int, duration: String): String {
            return when (status) {
                301 -> {
                    //已拒绝
                    ResourceUtil.getString(R.string.string_voice_call_refused)
                }

                302 -> {
                    //未接听
                    ResourceUtil.getString(R.string.string_voice_call_no_answer)
                }

                303 -> {
                    //取消通话
                    ResourceUtil.getString(R.string.string_voice_call_cancelled)
                }

                // Duration is split into minutes and seconds with no hour field, so "125" gives
                // "02:05" and "3725" gives "62:05". The !! throws a NullPointerException if
                // getFormattedString returns null.
                400 -> {
                    //通话结束（计时时长）
                    ResourceUtil.getFormattedString(R.string.string_voice_call_talk_time,
                        TimingUtil.getInstance()?.let {
                            // The TimingUtil instance only acts as a null gate: if getInstance
                            // returns null, the whole format argument is null. Otherwise an empty
                            // or non-numeric duration shows as "00:00".
                            if (duration.isNotEmpty()) {
                                duration.toLongOrNull()?.let { seconds ->
                                    String.format("%02d:%02d", seconds / 60, seconds % 60)
                                } ?: "00:00"
                            } else {
                                "00:00"
                            }
                        })!!
                }

                else -> {
                    // Any unlisted code is shown as its raw number, so a message with no status
                    // param displays "0".
                    status.toString()
                }
            }
        }

    }

}
