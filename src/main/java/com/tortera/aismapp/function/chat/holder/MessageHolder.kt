/*
 * Binds one chat text message into a row that holds both a sent and a received layout, showing one
 * and hiding the other according to isSelfMessage. initViews stores the view binding and bindData
 * reads it, so initViews must run first or the lateinit access throws. The sent side loads the
 * current user's avatar, wires clicks on the text, and passes send status, hiding and retracting
 * to base-class helpers. The received side loads the sender's avatar, frame animation and bubble
 * background, and applies the ext "hidden" flag itself.
 */
package com.tortera.aismapp.function.chat.holder

import com.tortera.aismapp.function.chat.holder.listener.ImHolderListener

import android.view.View
import com.tortera.aismapp.CCApplication
import com.tortera.aismapp.R
import com.tortera.aismapp.databinding.ItemConversationMsgBinding
import com.tortera.aismapp.utils.ResourceUtil
import com.hyphenate.chat.EMMessageBody
import com.hyphenate.chat.EMTextMessageBody
import com.star.common.image.frescolib.FrescoUtils
import com.star.common.utils.userhelper.UserInfoCache
import app.chat.listener2.MessageClickListener

class MessageHolder(view: View, listener: ImHolderListener?) : IMBaseHolder(view, listener) {

    /**
     * Assigned only by initViews; bindData assumes it is already set.
     */
    lateinit var binding: ItemConversationMsgBinding

    override fun bindData() {
        val message = this.message
        val binding = binding
        bindTime(binding.timeTv)

        // Own messages use the send* views and all others use the receive* views; each branch
        // shows one set and hides the other, so only one side of the row is visible.
        if(isSelfMessage(message)) {
            // Avatar clicks on the own side use the cached current user's uid rather than the
            // message's userId.
            val myUserId = UserInfoCache.getInstance().userInfo.getUid()
            bindAvatarClick(myUserId, binding.sendAvatarImg, message)

            bindLongClick(true, true, binding.sendContentTv, message)
            binding.sendContentTv.setOnClickListener(MessageClickListener(this, true, message))

            showViews(binding.sendContentTv,
                    binding.sendAvatarImg,
                    binding.sendAvatarImgFrame)
            hideViews(binding.receiveContentTv,
                    binding.receiveAvatarImg,
                    binding.receiveAvatarImgFrame, binding.ivMsgHide, binding.tvRetract)
            // 头像、头像框、聊天背景
            val avatar = UserInfoCache.getInstance().userInfo.getUserInfo().avatar
            FrescoUtils.loadCircleView(binding.sendAvatarImg, avatar)

            val avatarFrame = receiver?.avatar_frame
            // The frame animation loads only when special_effect is a non-empty string; otherwise
            // the frame view is left as it was.
            if(null!= avatarFrame && avatarFrame.special_effect?.isNotEmpty() == true){
                val url = receiver?.avatar_frame?.special_effect
                loadAnimation(binding.sendAvatarImgFrame, url)
            }

            val btBody: EMMessageBody? = message?.body
            // Only text bodies set the content; any other body type leaves whatever text the view
            // already holds.
            if (btBody is EMTextMessageBody) {
                val messageStr = btBody.message
                binding.sendContentTv.text = messageStr
            }

            receiver?.chat_bubbles?.image?.let {
                if(it.isNotEmpty()) {
                    val bgUrl = receiver?.chat_bubbles?.image
                    if (bgUrl != null) {
                        setChatBubblesBG(CCApplication.instance, bgUrl, binding.sendContentTv)
                    }
                }
            }
            bindHidden(binding.tvHide,binding.sendContentTv, true)
            bindSendStatus(binding.loadingBar, binding.errorImg)
            // the ack state is read but the read mark always stays invisible
            message?.isAcked
            binding.remoteReadImg.visibility = View.INVISIBLE
            bindImageClick(binding.errorImg, message)
            bindRetract(true, binding.tvRetract,
                    binding.sendContentTv,
                    binding.sendAvatarImg,
                    binding.sendAvatarImgFrame,
            binding.tvHide,binding.remoteReadImg, binding.loadingBar, binding.errorImg)
        }else {
            bindAvatarClick(userId, binding.receiveAvatarImg, message)

            bindLongClick(false, true, binding.receiveContentTv, message)
            binding.receiveContentTv.setOnClickListener(MessageClickListener(this, false, message))

            // The loading bar, error icon, read mark, hide label and retract text belong to the
            // sent side, so they are hidden here.
            hideViews(binding.sendContentTv, binding.sendAvatarImg, binding.sendAvatarImgFrame,
                binding.tvHide, binding.tvRetract, binding.remoteReadImg, binding.loadingBar, binding.errorImg
            )
            showViews(binding.receiveContentTv,
                    binding.receiveAvatarImg,
                    binding.receiveAvatarImgFrame)

            // 头像、头像框、聊天背景
            val userBean = parseUserInfo(message)
            // The avatar comes from parseUserInfo(message); if that returns null, loadCircleView
            // gets a null URL.
            val avatar = userBean?.avatar
            FrescoUtils.loadCircleView(binding.receiveAvatarImg, avatar)

            val avatarFrame = sender?.avatar_frame
            if(null!= avatarFrame && avatarFrame.special_effect?.isNotEmpty() == true){
                val url = sender?.avatar_frame?.special_effect
                loadAnimation(binding.receiveAvatarImgFrame, url)
            }
            // The bubble background applies only when the image string exists and is non-empty.
            if(null != sender?.chat_bubbles && (sender?.chat_bubbles?.image?.isNotEmpty() == true) ){
                val bgUrl = sender?.chat_bubbles?.image
                if (bgUrl != null) {
                    setChatBubblesBG(CCApplication.instance, bgUrl, binding.receiveContentTv)
                }
            }

            val btBody: EMMessageBody? = message?.body
            if (btBody is EMTextMessageBody) {
                val messageStr = btBody.message
                binding.receiveContentTv.text = messageStr
            }
            // Hide
            val hidden = message?.ext()?.get("hidden")
            // Only a Boolean true counts; a missing key or a value of another type, such as the
            // string "true", takes the normal branch.
            if( hidden is Boolean && hidden ){
                val senderInfo = parseUserInfo(message)
                // For a sender that passes isVip2, the text stays readable in white with no hide
                // icon; otherwise it is replaced by string_hide in grey and the icon is shown.
                // Both cases get the hide background.
                if( isVip2(senderInfo) ){
                    binding.ivMsgHide.visibility = View.GONE
                    binding.receiveContentTv.setTextColor(ResourceUtil.getColor(R.color.white))
                } else {
                    binding.receiveContentTv.text = ResourceUtil.getString(R.string.string_hide)
                    binding.receiveContentTv.setTextColor(ResourceUtil.getColor(R.color.color_cccccc))
                    binding.ivMsgHide.visibility = View.VISIBLE
                }
                binding.receiveContentTv.setBackgroundResource(R.drawable.shape_conversation_receive_hide_bg)
            }else {
                // This branch resets the color, icon and background, so nothing from an earlier
                // hidden bind of the same view carries over.
                binding.receiveContentTv.setTextColor(ResourceUtil.getColor(R.color.white))
                binding.ivMsgHide.visibility = View.GONE
                binding.receiveContentTv.setBackgroundResource(R.drawable.shape_conversation_receive_bg)
            }
            // Retract handling on the received side gets only the receive views and the hide icon.
            bindRetract(false, binding.tvRetract, binding.receiveContentTv, binding.receiveAvatarImg, binding.receiveAvatarImgFrame, binding.ivMsgHide)
        }
    }

    override fun initViews(view: View) {
        val binding: ItemConversationMsgBinding = ItemConversationMsgBinding.bind(view)
        this.binding = binding
    }
}
