/*
 * Renders one video message bubble, choosing the sent or received layout by isSelfMessage and
 * hiding the other side's views. The sent side takes its avatar from the cached current user and
 * takes its thumbnail from remoteUrl, falling back to localUrl. It also shows a loading background
 * while the message is in progress. The received side takes its avatar from user info parsed out
 * of the message. A Boolean true "hidden" ext flag swaps the thumbnail for a placeholder and a
 * hide icon, unless isVip2 accepts that parsed user info. Both sides finish with bindRetract,
 * which receives that side's views.
 */
package com.tortera.aismapp.function.chat.holder

import com.tortera.aismapp.function.chat.holder.listener.ImHolderListener

import android.view.View
import com.tortera.aismapp.CCApplication
import com.tortera.aismapp.R
import com.tortera.aismapp.databinding.ItemConversationVideoBinding
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMVideoMessageBody
import com.star.common.image.ImageHelper
import com.star.common.image.frescolib.FrescoUtils
import com.star.common.utils.userhelper.UserInfoCache

/**
 * 视频信息
 *
 */
class VideoHolder(view: View, listener: ImHolderListener?) : IMBaseHolder(view, listener) {


    lateinit var binding: ItemConversationVideoBinding

    override fun initViews(view: View) {
        binding = ItemConversationVideoBinding.bind(view)
    }

    override fun bindData() {
        // A local val shadows the property, so the click lambdas below capture the message of this
        // bind and do not read the property again when tapped.
        val message = message

        bindTime(binding.timeTv)

        if (isSelfMessage(message)) {
            val selfUserId = UserInfoCache.getInstance().cacheUser.uid
            bindAvatarClick(selfUserId,binding.sendAvatarImg, message)
            bindLongClick(true, false, binding.sendImage, message)

            binding.sendImage.setOnClickListener {
                listener?.handleMessageClick(true, message)
            }
            // Ui
            showViews(
                binding.sendImage,
                binding.sendPlay,
                binding.sendAvatarImg,
                binding.sendAvatarImgFrame
            )
            hideViews(
                binding.receiveImage,
                binding.receivePlay,
                binding.receiveAvatarImg,
                binding.receiveAvatarImgFrame,
                binding.ivMsgHide
            )


            // 头像
            val headUrl = UserInfoCache.getInstance().userInfo.userInfo.avatar
            FrescoUtils.loadCircleView(binding.sendAvatarImg, headUrl)

            // The frame animation loads only when avatar_frame exists and its special_effect URL
            // is non-empty.
            if (receiver?.avatar_frame != null) {
                val url = receiver?.avatar_frame?.special_effect
                if (!url.isNullOrEmpty()) {
                    loadAnimation(binding.sendAvatarImgFrame,url)
                }
            }


            // 视频缩略图

            val emMessageBody = message?.body
            if (emMessageBody is EMVideoMessageBody) {
                // A null or empty remoteUrl falls back to localUrl, so a message with no remote
                // address still gets a thumbnail from the local file.
                val url = if (emMessageBody.remoteUrl.isNullOrEmpty()) {
                    emMessageBody.localUrl
                } else {
                    emMessageBody.remoteUrl
                }
                ImageHelper.getInstance().loadRoundImage(
                    CCApplication.instance,
                    url, binding.sendImage, 8
                )
            }

            bindHidden(binding.tvHide,binding.sendImage, false)

            // Only Status.INPROGRESS shows the loading background. Any other status makes it
            // INVISIBLE, which keeps its layout space.
            if (message?.status() == EMMessage.Status.INPROGRESS) {
                binding.loadingBg.visibility = View.VISIBLE
            } else {
                binding.loadingBg.visibility = View.INVISIBLE
            }
            message?.isAcked
            // 都设置为未读状态
            binding.remoteReadImg.visibility = View.INVISIBLE
            bindImageClick(binding.errorImg, message)
            // bindRetract is called after all other setup on this side.
            bindRetract(
                true, binding.tvRetract,
                binding.sendImage,
                binding.sendPlay,
                binding.sendAvatarImg,
                binding.sendAvatarImgFrame,
                binding.tvHide,
                binding.remoteReadImg,
                binding.loadingBar,
                binding.loadingBg,
                binding.errorImg
            )
        } else {
            // The avatar click target is the holder's userId, not an id read from the message
            // body.
            val realSender = userId
            bindAvatarClick(realSender,binding.receiveAvatarImg, message)
            bindLongClick(false, false, binding.receiveImage, message)
            binding.receiveImage.setOnClickListener {
                listener?.handleMessageClick(
                    false,
                    message
                )
            }

            // Ui
            hideViews(
                binding.sendImage,
                binding.sendPlay,
                binding.sendAvatarImg,
                binding.sendAvatarImgFrame,
                binding.tvHide,
                binding.loadingBar,
                binding.loadingBg,
                binding.errorImg
            )
            showViews(
                binding.receiveImage,
                binding.receivePlay,
                binding.receiveAvatarImg,
                binding.receiveAvatarImgFrame
            )

            val userInfo = parseUserInfo(message)
            val headUrl = userInfo?.avatar
            FrescoUtils.loadCircleView(binding.receiveAvatarImg, headUrl)

            if (sender?.avatar_frame != null) {
                val url = sender?.avatar_frame?.special_effect
                if (!url.isNullOrEmpty()) {
                    loadAnimation(binding.receiveAvatarImgFrame,url)
                }
            }

            // 视频缩略图

            val emMessageBody = message?.body
            // The thumbnail is skipped only when the "hidden" ext is a Boolean true and isVip2
            // rejects the parsed user info. A missing or non-Boolean flag, a false flag, or isVip2
            // returning true all load remoteUrl, with no local fallback.
            val hiddenFlag = message?.ext()?.get("hidden")
            if (emMessageBody is EMVideoMessageBody &&
                !(hiddenFlag is Boolean && hiddenFlag && !isVip2(parseUserInfo(message)))
            ) {
                val url = emMessageBody.remoteUrl
                ImageHelper.getInstance().loadRoundImage(
                    CCApplication.instance,
                    url, binding.receiveImage, 8
                )
            }

            binding.errorImg.visibility = View.INVISIBLE

            binding.remoteReadImg.visibility = View.INVISIBLE

            val hide = message?.ext()?.get("hidden")
            // This re-reads the same "hidden" ext. A hidden message uses the hide background
            // whether or not isVip2 passes.
            if (hide is Boolean && hide) {
                if (isVip2(parseUserInfo(message))) {
                    binding.ivMsgHide.visibility = View.GONE
                } else {
                    // No thumbnail was loaded for this case, so the placeholder replaces any image
                    // left from a recycled row.
                    binding.receiveImage.setImageResource(R.drawable.shape_cccccc_r6_stroke)
                    binding.ivMsgHide.visibility = View.VISIBLE
                }
                binding.receiveImage.setBackgroundResource(R.drawable.shape_conversation_receive_hide_bg)
            } else {
                binding.ivMsgHide.visibility = View.GONE
                binding.receiveImage.setBackgroundResource(R.drawable.shape_conversation_receive_bg)
            }

            // On this side the retract call receives ivMsgHide but not the loading, error or read
            // views.
            bindRetract(
                false, binding.tvRetract,
                binding.receiveImage, binding.receivePlay,
                binding.receiveAvatarImg, binding.receiveAvatarImgFrame, binding.ivMsgHide
            )
        }
    }


}
