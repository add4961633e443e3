/*
 * Binds one chat image message into a row that holds both a sent layout and a received layout,
 * showing one side and hiding the other based on isSelfMessage. bindData reads message, sender,
 * receiver and userId from IMBaseHolder and needs initViews to have set binding first. Both sides
 * size the image view with computeImageSize, load the picture through FrescoUtils with 8dp rounded
 * corners, and wire avatar, click, long-click and retract handling. The sent side falls back to
 * ext dimensions and a local path. The received side uses the thumbnail and can swap in a
 * placeholder for hidden images.
 */
package com.tortera.aismapp.function.chat.holder

import com.tortera.aismapp.function.chat.holder.listener.ImHolderListener

import android.view.View
import com.tortera.aismapp.R
import com.tortera.aismapp.databinding.ItemConversationImageBinding
import com.tortera.aismapp.function.chat.adapter.ConversationsAdapter
import com.tortera.aismapp.utils.DensityUtils
import com.hyphenate.chat.EMImageMessageBody
import com.hyphenate.chat.EMMessage
import com.star.common.image.frescolib.FrescoUtils
import com.star.common.utils.userhelper.UserInfoCache
import app.chat.listener2.MessageClickListener
import kotlin.math.max
import kotlin.math.min

class ImageHolder(view: View, listener: ImHolderListener?) : IMBaseHolder(view, listener) {

    /**
     * Each branch hides the other side's views as well as showing its own, so a reused row never
     * shows both layouts at once.
     */
    override fun bindData() {
        val msg = message
        val timeTv = binding.timeTv
        bindTime(timeTv)
        if (isSelfMessage(msg)) {
            // For the user's own message, the avatar click is bound to the cached current user's
            // uid rather than to userId.
            val selfUid = UserInfoCache.getInstance().cacheUser.uid
            val avatarView = binding.sendAvatarImg
            bindAvatarClick(selfUid, avatarView, message)
            val longClickTarget = binding.sendImage
            bindLongClick(true, false, longClickTarget, message)
            binding.sendImage.setOnClickListener(
                MessageClickListener(
                    this,
                    true,
                    message
                )
            )
            showViews(binding.sendImage, binding.sendAvatarImg, binding.sendAvatarImgFrame)
            hideViews(
                binding.receiveImage,
                binding.receiveAvatarImg,
                binding.receiveAvatarImgFrame,
                binding.ivMsgHide
            )
            // The own avatar comes from the cached user profile, not from the message.
            FrescoUtils.loadCircleView(
                binding.sendAvatarImg,
                UserInfoCache.getInstance().userInfo.userInfo.avatar
            )
            // The frame animation is loaded only when receiver has an avatar_frame whose
            // special_effect is non-empty; otherwise the frame view is left as it was.
            if (receiver?.avatar_frame != null && !receiver?.avatar_frame?.special_effect.isNullOrEmpty()) {
                loadAnimation(
                    binding.sendAvatarImgFrame,
                    receiver?.avatar_frame?.special_effect
                );
            }
            if (msg?.body is EMImageMessageBody) {
                val imageBody = msg.body as EMImageMessageBody
                // A zero width in the body falls back to a positive Int "img_width" in the message
                // ext, then to 125dp. For example, body width 0 with ext img_width 600 gives 600,
                // and a missing or non-Int ext value gives dp2px(125).
                val imgWidth = if (imageBody.width == 0) {
                    val ms = msg.ext()["img_width"]
                    if (ms is Int && ms > 0) {
                        ms
                    } else {
                        DensityUtils.dp2px(125f)
                    }
                } else {
                    imageBody.width
                }
                // Height follows the same fallback as width, using the "img_height" ext key.
                val imgHeight = if (imageBody.height == 0) {
                    val ms1 = msg.ext()["img_height"]
                    if (ms1 is Int && ms1 > 0) {
                        ms1
                    } else {
                        DensityUtils.dp2px(125f)
                    }
                } else {
                    imageBody.height
                }
                // The returned array is [width, height]; it is written into the view's layout
                // params before loading, so the view is sized even while Fresco is still fetching.
                val imgSize = computeImageSize(imgWidth, imgHeight)
                val imageView = binding.sendImage
                val layoutParams = imageView.layoutParams
                layoutParams.width = imgSize[0]
                layoutParams.height = imgSize[1]
                imageView.layoutParams = layoutParams
                val radiusPx = DensityUtils.dp2px(8f)
                // The remote URL is preferred, and the local path is used while remoteUrl is null
                // or empty, such as before an upload finishes.
                val imgUrl =
                    if (imageBody.remoteUrl.isNullOrEmpty()) imageBody.localUrl else imageBody.remoteUrl
                FrescoUtils.loadRoundView(binding.sendImage, imgUrl, radiusPx)
            }
            val hideTv = binding.tvHide
            val hideTarget = binding.sendImage
            bindHidden(hideTv, hideTarget, false)
            // INVISIBLE rather than GONE keeps the status views' space in the layout, so the
            // bubble does not shift when sending finishes.
            if (EMMessage.Status.INPROGRESS == message?.status()) {
                binding.loadingBg.visibility = View.VISIBLE
            } else {
                binding.loadingBg.visibility = View.INVISIBLE
            }
            if (message?.isAcked == true) {
                binding.remoteReadImg.visibility = View.INVISIBLE
            } else {
                binding.remoteReadImg.visibility = View.INVISIBLE
            }
            // The error icon gets its own click binding through bindImageClick with the same
            // message.
            val errorView = binding.errorImg
            bindImageClick(errorView, message)
            val retractTv = binding.tvRetract
            val sendImage = binding.sendImage
            val sendAvatarImg = binding.sendAvatarImg
            val sendAvatarImgFrame = binding.sendAvatarImgFrame
            val tvHide = binding.tvHide
            val remoteReadImg = binding.remoteReadImg
            val loadingBar = binding.loadingBar
            val loadingBg = binding.loadingBg
            val errorImg = binding.errorImg
            // The sent-side retract binding receives every sent-side view, including status
            // indicators, so bindRetract can act on all of them.
            bindRetract(
                true,
                retractTv,
                sendImage,
                sendAvatarImg,
                sendAvatarImgFrame,
                tvHide,
                remoteReadImg,
                loadingBar,
                loadingBg,
                errorImg
            )
        } else {
            // Received path: the avatar click uses userId, and all sent-only views, including
            // loading and error indicators, are hidden.
            val uid = userId
            val avatarView = binding.receiveAvatarImg
            bindAvatarClick(uid, avatarView, message)
            val longClickTarget = binding.receiveImage
            bindLongClick(false, false, longClickTarget, message)
            binding.receiveImage.setOnClickListener(
                MessageClickListener(
                    this,
                    false,
                    message
                )
            )
            hideViews(
                binding.sendImage,
                binding.sendAvatarImg,
                binding.sendAvatarImgFrame,
                binding.tvHide,
                binding.loadingBar,
                binding.loadingBg,
                binding.errorImg
            )
            showViews(
                binding.receiveImage,
                binding.receiveAvatarImg,
                binding.receiveAvatarImgFrame
            )
            // The peer avatar URL is parsed from the message itself, so it can differ per message
            // rather than coming from a cache.
            val userInfo = parseUserInfo(message)
            FrescoUtils.loadCircleView(binding.receiveAvatarImg, userInfo?.avatar)
            // The received frame animation is taken from sender and loads only when its
            // special_effect is non-empty.
            if (sender?.avatar_frame != null && !sender?.avatar_frame?.special_effect.isNullOrEmpty()) {
                loadAnimation(
                    binding.receiveAvatarImgFrame,
                    sender?.avatar_frame?.special_effect
                )
            }
            // Unlike the sent side, the raw body width and height go straight into
            // computeImageSize with no ext fallback, so zero dimensions reach it unchanged.
            val imageBody = msg?.body
            if (imageBody is EMImageMessageBody) {
                val imgSize = computeImageSize(imageBody.width, imageBody.height)
                val imageView = binding.receiveImage
                val layoutParams = imageView.layoutParams
                layoutParams.width = imgSize[0]
                layoutParams.height = imgSize[1]
                imageView.layoutParams = layoutParams
                val reclRadiusPX = DensityUtils.dp2px(8f)
                // Received images load the thumbnail URL, not the full remote URL.
                FrescoUtils.loadRoundView(binding.receiveImage, imageBody.thumbnailUrl, reclRadiusPX)
            }
            binding.errorImg.visibility = View.INVISIBLE
            binding.remoteReadImg.visibility = View.INVISIBLE
            // Only a Boolean true under the "hidden" ext key counts as hidden; a missing key, a
            // string or any other type takes the normal branch.
            val hidden = msg?.ext()?.get("hidden")
            if (null != hidden && hidden is Boolean && hidden) {
                // When isVip2 is true for the parsed sender info, the loaded image stays and the
                // lock icon is hidden. Either way a hidden image gets the hide background.
                if (isVip2(parseUserInfo(message))) {
                    binding.ivMsgHide.visibility = View.GONE
                } else { //未解锁的图片显示占位图
                    binding.receiveImage.setImageResource(R.drawable.shape_cccccc_r6_stroke)
                    binding.ivMsgHide.visibility = View.VISIBLE
                }
                binding.receiveImage.setBackgroundResource(R.drawable.shape_conversation_receive_hide_bg)

            } else {
                // Non-hidden images reset both the lock icon and the background, because the row
                // may previously have shown a hidden message.
                binding.ivMsgHide.visibility = View.GONE
                binding.receiveImage.setBackgroundResource(R.drawable.shape_conversation_receive_bg)
            }
            val retractTv = binding.tvRetract
            val receiveImage = binding.receiveImage
            val receiveAvatarImg = binding.receiveAvatarImg
            val receiveAvatarImgFrame = binding.receiveAvatarImgFrame
            val ivMsgHide = binding.ivMsgHide
            // The received-side retract binding gets only the received views, including the lock
            // icon.
            bindRetract(false, retractTv, receiveImage, receiveAvatarImg, receiveAvatarImgFrame, ivMsgHide)
        }
    }

    /**
     * binding is lateinit, so reading it in bindData before this runs throws
     * UninitializedPropertyAccessException.
     */
    override fun initViews(view: View) {
        binding = ItemConversationImageBinding.bind(view)
    }

    lateinit var binding: ItemConversationImageBinding

    companion object {
        /**
         * 根据图片宽高，计算在convesation列表中图片显示的尺寸
         */
        @JvmStatic
        fun computeImageSize(picWidth: Int, picHeight: Int): IntArray {
            val imgSize: IntArray // x 或者 w, y 或者 h
            // The ratio is long side over short side, so it is at least 1 for positive sizes. A
            // zero side makes it infinite, or NaN when both sides are zero, and either case fails
            // both comparisons and reaches the last branch.
            val maxSize = max(picWidth, picHeight)
            val minSize = min(picWidth, picHeight)
            //比例
            val whByPicSize: Float = maxSize.toFloat() / minSize.toFloat()
            // Example: 1000x800 gives a ratio of 1.25, so both sides become min(1000, imageSize)
            // and the shown image is square.
            if (whByPicSize < 1.3f) {
                //正方形或者接近正方形的图片，宽高相同
                imgSize = intArrayOf(
                    min(
                        maxSize,
                        ConversationsAdapter.imageSize
                    ),
                    min(
                        maxSize,
                        ConversationsAdapter.imageSize
                    )
                )
            } else if (whByPicSize > 1.3f && whByPicSize < 1.7f) {
                // 1.4 1.5 1.6的图片
                imgSize = if (picWidth > picHeight) {//横着的图片
                    // Example: 1200x800 gives a ratio of 1.5 in landscape, so the result is
                    // [min(1200, userCardSize[0]), min(800, userCardSize[1])]. Each side is
                    // clamped on its own, so the aspect ratio changes whenever only one side hits
                    // its limit.
                    intArrayOf(
                        min(
                            picWidth,
                            ConversationsAdapter.userCardSize[0]
                        ),
                        min(
                            picHeight,
                            ConversationsAdapter.userCardSize[1]
                        )
                    )
                } else {//竖着的图片
                    // Portrait images in the 1.3 to 1.7 band are clamped per side against
                    // giftSize.
                    intArrayOf(
                        min(
                            picWidth,
                            ConversationsAdapter.giftSize[0]
                        ),
                        min(
                            picHeight,
                            ConversationsAdapter.giftSize[1]
                        )
                    )
                }
            } else {
                //  1.7以上的图片
                imgSize = if (picWidth > picHeight) {//横着的图片
                    // Landscape images with a ratio of 1.7 or more are clamped per side against
                    // emojiSize; for example, 1800x900 gives a ratio of 2.0.
                    intArrayOf(
                        min(
                            picWidth,
                            ConversationsAdapter.emojiSize[0]
                        ),
                        min(
                            picHeight,
                            ConversationsAdapter.emojiSize[1]
                        )
                    )
                } else {//竖着的图片
                    // Remaining tall images, where width is not greater than height, are clamped
                    // per side against msgBubbleSize.
                    intArrayOf(
                        min(
                            picWidth,
                            ConversationsAdapter.msgBubbleSize[0]
                        ),
                        min(
                            picHeight,
                            ConversationsAdapter.msgBubbleSize[1]
                        )
                    )
                }
            }
            return imgSize
        }
    }
}
