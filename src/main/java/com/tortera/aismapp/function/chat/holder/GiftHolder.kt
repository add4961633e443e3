/*
 * Renders one gift message from the chat into a conversation row, picking a sent layout or a
 * received layout inside a single item binding. initViews stores the view binding and bindData
 * reads it, so initViews has to run first. bindData shows one side's views and hides the other
 * side's. It also loads avatars, frames and gift images through FrescoUtils and reads the gift
 * fields from the message's custom params. setGiftNameText builds the name-and-count line and
 * colours the count through the nested MsgClickSpan.
 */
package com.tortera.aismapp.function.chat.holder

import com.tortera.aismapp.function.chat.holder.listener.ImHolderListener
import com.tortera.aismapp.utils.ResourceUtil

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import com.airbnb.lottie.LottieAnimationView
import com.tortera.aismapp.CCApplication
import com.tortera.aismapp.R
import com.tortera.aismapp.databinding.ItemConversationGiftBinding
import com.facebook.drawee.view.SimpleDraweeView
import com.hyphenate.chat.EMCustomMessageBody
import com.star.common.image.frescolib.FrescoUtils
import com.star.common.utils.userhelper.UserInfoCache
import common.R.font
import app.chat.listener.ItemClickDispatcher

/**
 * The sent and received layouts live in the same ItemConversationGiftBinding, so each branch of
 * bindData shows its own views and hides the other side's.
 */
class GiftHolder(view: View, listener: ImHolderListener?) : IMBaseHolder(view, listener) {

    /**
     * Set only by initViews. Because it is lateinit, reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ItemConversationGiftBinding

    override fun bindData() {
        // 时间
        val timeTextView = binding.timeTv
        bindTime(timeTextView)

        // 判断是否是自己的消息（消息发送者是否是当前用户）
        if (isSelfMessage(message)) {


            // This is the uid of the cached current user, used as the avatar click target for the
            // user's own gift messages.
            val uid = UserInfoCache.getInstance().cacheUser.uid

            // 用户头像（自己 - 赠送礼物的用户）
            val selfAvatarView: SimpleDraweeView = binding.sendAvatarImg
            bindAvatarClick(uid, selfAvatarView, message)

            // 自己赠送礼物的容器
            val selfGiftLayout = binding.sendGift
            bindLongClick(true, false, selfGiftLayout, message)

            // 礼物文字（自己）
            val textViewComment = binding.tvSendGift
            bindTextClick(textViewComment)

            // 用户头像边框（自己），自己的消息显示发送布局
            val avatarFrameSelfImageView: LottieAnimationView = binding.sendAvatarImgFrame
            showViews(selfGiftLayout, selfAvatarView, avatarFrameSelfImageView)
            // 隐藏接收礼物的布局
            hideViews(binding.receiveGift, binding.receiveAvatarImg, binding.receiveAvatarImgFrame)
            // The user's own avatar comes from the cached profile, not from the message params.
            FrescoUtils.loadCircleView(binding.sendAvatarImg, UserInfoCache.getInstance().userInfo.userInfo.avatar)
            if (receiver?.avatar_frame != null && !receiver?.avatar_frame?.special_effect.isNullOrEmpty()) {
                loadAnimation(binding.sendAvatarImgFrame, receiver?.avatar_frame?.special_effect)
            }

            // 礼物信息
            message?.body.let {
                // body.let runs even when message is null. A null or non-custom body fails this
                // check, and the gift views below are left untouched.
                if (it is EMCustomMessageBody) {
                    val body = it as EMCustomMessageBody
                    // Prefixes the count with X, so gift_number "3" gives "X3", which
                    // setGiftNameText then colours.
                    val giftNum = "X" + body.getParams().get("gift_number") as String?
                    val giftImage = body.getParams().get("gift_image") as String?
                    val giftID = body.getParams().get("gift_id") as String?
                    val giftVideo = body.getParams().get("gift_video") as String?
                    val giftName = ( body.getParams().get("gift_name") as String?) ?: ""
                    // gift_type is parsed with toInt(), so a value that is present must be a
                    // decimal string. A missing key gives null.
                    val giftType = (body.getParams().get("gift_type") as String?)?.toInt()
                    val targetUserName = body.getParams().get("to_nickname") as String?
                    val targetUserHeaderUrl = body.getParams().get("to_avatar") as String?
                    //礼物图片
                    val giftImageView = binding.ivSendGift
                    // Tapping the gift image hands this holder, the gift id and the gift video to
                    // ItemClickDispatcher.
                    giftImageView.setOnClickListener(
                        ItemClickDispatcher(
                            this,
                            1,
                            giftID,
                            giftVideo
                        )
                    )
                    //礼物名称
                    val giftNameTextview = binding.sendGiftName
                    setGiftNameText(giftNum, giftName, giftNameTextview)
                    //礼物图片
                    binding.ivSendGift?.let { it1 -> FrescoUtils.loadView(it1, giftImage) }

                    //收礼目标用户Avatar头像
                    binding.sendGiftImg?.let { it1 -> FrescoUtils.loadView(it1, targetUserHeaderUrl) }
                    //收礼目标用户名称
                    binding.tvSendName?.setText(targetUserName)
                    //礼物类型为2时显示标记
                    if (giftType != null && giftType == 2) {
                        // Only gift_type 2 shows the flag. A null or any other value hides it with
                        // GONE.
                        binding.giftTypeFlag?.visibility = View.VISIBLE
                    } else {
                        binding.giftTypeFlag?.visibility = View.GONE
                    }
                }
            }

            // 发送礼物状态view
            val loadingProgressBar: ProgressBar = binding.loadingBar
            val errorImageView: AppCompatImageView = binding.errorImg
            // The loading bar and error icon follow the message's send status, and the error icon
            // then gets the resend click below.
            bindSendStatus(loadingProgressBar, errorImageView)

            // 是否已读（自己）
            binding.remoteReadImg.visibility = if (message?.isAcked() == true) View.INVISIBLE else View.INVISIBLE

            // 重发按钮的点击事件
            bindImageClick(errorImageView, message)

        } else { // 如果发送者是好友，显示 接受礼物 布局，隐藏 发送礼物 布局
            val loadingProgressBar: ProgressBar = binding.loadingBar
            val errorImageView: AppCompatImageView = binding.errorImg
            val selfGiftLayout = binding.sendGift
            val sendAvatarImageView: SimpleDraweeView = binding.sendAvatarImg
            val avatarFrameSelfImageView: LottieAnimationView = binding.sendAvatarImgFrame
            // userId, taken from IMBaseHolder, is the avatar click target for the peer's message.
            val uid: Long? = userId
            val avatarImageView: SimpleDraweeView = binding.receiveAvatarImg

            // 用户头像
            bindAvatarClick(uid, avatarImageView, message)

            // 长按事件
            bindLongClick(false, false, binding.receiveGift, message)

            // 礼物文字
            val textViewComment = binding.tvReceiveGift
            bindTextClick(textViewComment)

            //隐藏自己的布局
            hideViews(
                selfGiftLayout,
                sendAvatarImageView,
                avatarFrameSelfImageView,
                loadingProgressBar,
                errorImageView
            )

            // 接受礼物的容器View
            val receiveGiftView = binding.receiveGift

            // 用户头像边框View
            val avatarFrameImageView: LottieAnimationView = binding.receiveAvatarImgFrame

            // 礼物图片
            val textReceiveGiftImage = binding.ivReceiveGift

            // 收礼目标用户Avatar头像
            val textaTargetUserAvatar = binding.receiveGiftImg

            // 收礼目标用户名称
            val textTargetUserName = binding.tvReceiveName

            // 显示接受礼物的布局
            showViews(receiveGiftView, avatarImageView, avatarFrameImageView)
            // The peer avatar comes from the user info parsed out of the message. A null result
            // passes a null url to the loader.
            FrescoUtils.loadCircleView(
                binding.receiveAvatarImg, parseUserInfo(message)?.avatar
            )
            // 用户头像边框动画
            if (sender?.avatar_frame != null && !sender?.avatar_frame?.special_effect.isNullOrEmpty()) {
                // The frame animation loads only when the sender has an avatar_frame with a
                // non-empty special_effect.
                loadAnimation(binding.receiveAvatarImgFrame, sender?.avatar_frame?.special_effect)
            }

            // 礼物信息
            message?.body.let {
                if (it is EMCustomMessageBody) {
                    val body = it as EMCustomMessageBody
                    val giftNum = "X" + body.getParams().get("gift_number") as String?
                    val giftImage = body.getParams().get("gift_image") as String?
                    val giftID = body.getParams().get("gift_id") as String?
                    val giftVideo = body.getParams().get("gift_video") as String?
                    val giftName = (body.getParams().get("gift_name") as String?) ?: ""
                    val targetUserName = body.getParams().get("to_nickname") as String?
                    val targetUserHeaderUrl = body.getParams().get("to_avatar") as String?
                    //礼物图片
                    val giftImageView = binding.ivReceiveGift
                    giftImageView.setOnClickListener(
                        ItemClickDispatcher(
                            this,
                            1,
                            giftID,
                            giftVideo
                        )
                    )
                    //礼物名称
                    val giftNameTextview = binding.receiveGiftName
                    // Uses the same name-and-count format as the sent branch, for example "Rose
                    // X3".
                    setGiftNameText(giftNum, giftName, giftNameTextview)
                    //礼物图片
                    textReceiveGiftImage?.let { it1 -> FrescoUtils.loadView(it1, giftImage) }

                    //收礼目标用户Avatar头像
                    textaTargetUserAvatar?.let { it1 -> FrescoUtils.loadView(it1, targetUserHeaderUrl) }
                    //收礼目标用户名称
                    textTargetUserName?.setText(targetUserName)
                }
            }
            // Received messages show no error or read markers. The loadingBar and errorImg were
            // already hidden by hideViews above.
            binding.errorImg?.visibility = View.INVISIBLE
            binding.remoteReadImg?.visibility = View.INVISIBLE
        }
    }

    /**
     * Binds to the itemView that is already inflated instead of inflating a new one. This must run
     * before bindData touches binding.
     */
    override fun initViews(itemView: View) {
        val binding: ItemConversationGiftBinding =
            ItemConversationGiftBinding.bind(itemView)
        this.binding = binding
    }

    /**
     * Joins the name and count with a space, then spans the first occurrence of the count. For
     * example, name "Rose" and count "X3" give "Rose X3"; indexOf returns 5, and the span covers 5
     * to 7. An empty name gives " X3" with the span at 1 to 3. A name that already contains "X3"
     * gets that earlier occurrence coloured, because indexOf returns the first match.
     */
    fun setGiftNameText(giftNumber: String, giftNameM: String?, textView: AppCompatTextView) {
        val giftNameText = "$giftNameM $giftNumber"
        val gifyNumStartIndecs = giftNameText.indexOf(giftNumber)
        val spanText = SpannableStringBuilder(giftNameText)
        if (gifyNumStartIndecs != -1) {
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the count from taking
            // on the span's styling.
            spanText.setSpan(
                MsgClickSpan(),
                gifyNumStartIndecs,
                gifyNumStartIndecs + giftNumber.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        textView.setText(spanText)
    }

    /**
     * @description 消息文字修改颜色
     */
    class MsgClickSpan : ClickableSpan() {
        /**
         * A tap only sets the tapped widget's background to transparent.
         */
        override fun onClick(widget: View) {
            widget.setBackgroundColor(Color.TRANSPARENT)
        }

        /**
         * Runs whenever the span is drawn. super applies ClickableSpan's link colour and
         * underline, and the lines after it replace the colour, remove the underline and switch
         * the font.
         */
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = ResourceUtil.getColor(R.color.color_FFBE35)
            ds.isUnderlineText = false
            // The semibold font is fetched from the application context through
            // ResourcesCompat.getFont on every draw.
            ds.setTypeface(
                ResourcesCompat.getFont(
                    CCApplication.context,
                    font.sf_ui_text_semibold
                )
            )

        }
    }
}
