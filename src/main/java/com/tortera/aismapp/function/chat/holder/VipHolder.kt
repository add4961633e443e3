/*
 * VipHolder renders a custom gift chat message as either a sent or a received bubble inside one
 * shared layout. initViews attaches the view binding, and bindData then works from the current
 * message. bindData chooses a side with isSelfMessage, shows that side's views and hides the other
 * side's, and loads the avatar and any avatar-frame animation. It then reads the gift fields from
 * the EMCustomMessageBody params. setGiftNameText and MsgClickSpan style the "X1" count after the
 * gift name. binding is lateinit, so initViews must run before bindData, or reading binding
 * throws.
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
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import com.tortera.aismapp.CCApplication
import com.tortera.aismapp.R
import com.tortera.aismapp.databinding.ItemConversationGiftBinding
import com.hyphenate.chat.EMCustomMessageBody
import com.star.common.image.frescolib.FrescoUtils
import com.star.common.utils.userhelper.UserInfoCache

class VipHolder(view: View, listener: ImHolderListener?) : IMBaseHolder(view, listener) {

    lateinit var binding: ItemConversationGiftBinding

    override
    fun bindData() {
        val msg = this.message

        // 显示消息时间
        this.bindTime(binding.timeTv)


        // Own messages fill the send side and also get send-status handling; all other messages
        // fill the receive side.
        if (isSelfMessage(msg)) {

            // For an own message the avatar click uses the logged-in user's cached uid, not an id
            // taken from the message.
            val contactUid: Long? = UserInfoCache.getInstance().cacheUser.uid

            // 显示、隐藏需要用的控件
            this.bindAvatarClick(contactUid, binding.sendAvatarImg, message)
            this.bindLongClick(true, false, binding.sendGift, message)
            this.bindTextClick(binding.tvSendGift)
            // Both halves live in one layout, so every bind sets visibility for both sides
            // explicitly.
            showViews(binding.sendGift, binding.sendAvatarImg, binding.sendAvatarImgFrame)
            hideViews(binding.receiveGift, binding.receiveAvatarImg, binding.receiveAvatarImgFrame)

            // 加载用户头像和头像框
            FrescoUtils.loadCircleView(binding.sendAvatarImg, UserInfoCache.getInstance().userInfo.userInfo.avatar)

            // 设置头像框
            this.receiver?.run {
                this.avatar_frame?.run {
                    if( !this.special_effect.isNullOrEmpty() ){
                        loadAnimation(binding.sendAvatarImgFrame, this.special_effect)
                    }
                }
            }

            // Each param is cast to String?, so a non-String value under any of these keys throws
            // ClassCastException. A missing product_name becomes "", which setGiftNameText turns
            // into " X1".
            if (msg != null && msg.body is EMCustomMessageBody) {
                val customMsgBody = msg.body as EMCustomMessageBody

                val iconUrl = customMsgBody.params["image"] as String?
                val giftId = customMsgBody.params["product_id"] as String?
                val giftName = customMsgBody.params["product_name"] as String? ?: ""
                val giftVip = customMsgBody.params["vip"] as String?
                val toUid = customMsgBody.params["to_uid"] as String?
                val toNickname = customMsgBody.params["to_nickname"] as String?
                val toAvatar = customMsgBody.params["to_avatar"] as String?

                this.setGiftNameText("X1", giftName, binding.sendGiftName)

                FrescoUtils.loadView(binding.ivSendGift, iconUrl)
                // The second image shows the recipient's avatar taken from the to_avatar param.
                FrescoUtils.loadView(binding.sendGiftImg, toAvatar)

                // 设置昵称
                binding.tvSendName.text = toNickname
            }

            this.bindSendStatus(binding.loadingBar, binding.errorImg)

            message?.isAcked()
            // The read-receipt icon is always kept invisible for this message type.
            binding.remoteReadImg.visibility = View.INVISIBLE

            this.bindImageClick(binding.errorImg, message)
        } else {

            // The received side takes its avatar-click id from the holder's userId.
            val contactUid: Long? = this.userId

            // 显示、隐藏需要用的控件
            this.bindAvatarClick(contactUid, binding.receiveAvatarImg, message)
            this.bindLongClick(false, false, binding.receiveGift, message)
            this.bindTextClick(binding.tvReceiveGift)
            // loadingBar and errorImg are also hidden here, because bindSendStatus only runs on
            // the send branch.
            hideViews(binding.sendGift, binding.sendAvatarImg, binding.sendAvatarImgFrame, binding.loadingBar, binding.errorImg)
            showViews(binding.receiveGift, binding.receiveAvatarImg, binding.receiveAvatarImgFrame)

            // 加载用户头像
            val userInfo = parseUserInfo(message)
            // If parseUserInfo yields null, loadCircleView is handed a null avatar.
            var avatar: String? = userInfo?.avatar

            FrescoUtils.loadCircleView(binding.receiveAvatarImg, avatar)

            // 设置头像框
            this.sender?.run {
                this.avatar_frame?.run {
                    if( !this.special_effect.isNullOrEmpty() ){
                        loadAnimation(binding.receiveAvatarImgFrame, this.special_effect)
                    }
                }
            }

            if (msg != null && msg.body is EMCustomMessageBody) {
                val customMsgBody = msg.body as EMCustomMessageBody

                val iconUrl = customMsgBody.params["image"] as String?
                val giftId = customMsgBody.params["product_id"] as String?
                val giftName = customMsgBody.params["product_name"] as String? ?: ""
                val giftVip = customMsgBody.params["vip"] as String?
                val toUid = customMsgBody.params["to_uid"] as String?
                val toNickname = customMsgBody.params["to_nickname"] as String?
                val toAvatar = customMsgBody.params["to_avatar"] as String?

                this.setGiftNameText("X1", giftName, binding.receiveGiftName)

                FrescoUtils.loadView(binding.ivReceiveGift, iconUrl)
                FrescoUtils.loadView(binding.receiveGiftImg, toAvatar)

                // 设置昵称
                binding.tvReceiveName.text = toNickname
            }

            binding.errorImg.visibility = View.INVISIBLE
            binding.remoteReadImg.visibility = View.INVISIBLE
        }
    }

    override fun initViews(view: View) {
        // Attaches the binding to the already inflated item view; bindData depends on this having
        // run first.
        binding = ItemConversationGiftBinding.bind(view)
    }

    // 赠送数量提示 点击事件
    fun setGiftNameText(
        content: String,
        giftName: String,
        view: AppCompatTextView
    ) {
        // The text is always the gift name followed by " X1". For example, "Rose" becomes "Rose
        // X1", which puts the keyword at index 5 and the span over 5..7.
        val giftNameContent = "$giftName X1"
        val keyword = "X1"

        // indexOf returns the first match, so a name that already contains "X1" draws the span
        // inside the name. For example, "X1 Pack" gives "X1 Pack X1" with index 0.
        val index = giftNameContent.indexOf(keyword)

        val spannableStringBuilder = SpannableStringBuilder(giftNameContent)

        if (index != -1) {
            // Apply the ClickableSpan only to the first occurrence of the keyword
            spannableStringBuilder.setSpan(
                MsgClickSpan(),
                index,
                index + keyword.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        view.text = spannableStringBuilder
    }

    // 点击事件
    class MsgClickSpan : ClickableSpan() {
        override
        fun onClick(widget: View) {
            // 恢复原色, 取消点击背景变色
            widget.setBackgroundColor(Color.TRANSPARENT)
        }

        override
        fun updateDrawState(ds: TextPaint) {
            // super applies the default link color and underline first; the lines below then
            // override both and set a semibold font.
            super.updateDrawState(ds)
            // 设置字体颜色和样式
            ds.color = ResourceUtil.getColor(R.color.color_FFBE35)
            ds.isUnderlineText = false
            ds.typeface = ResourcesCompat.getFont(CCApplication.instance, common.R.font.sf_ui_text_semibold)
        }
    }
}
