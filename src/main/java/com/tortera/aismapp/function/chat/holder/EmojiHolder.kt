/*
 * Binds one emoji or sticker chat message into a row layout that holds both a sent-side and a
 * received-side set of views, picking the side by whether the current user sent the message. Each
 * side binds its avatar and click handlers, shows its own views and hides the other side's. It
 * then reads the custom message body's params to show either a static PNG decal or a Lottie
 * animation. State such as message, receiver, sender and userId, plus the bind helpers, come from
 * IMBaseHolder; initViews must run before bindData because binding is lateinit.
 */
package com.tortera.aismapp.function.chat.holder

import com.tortera.aismapp.function.chat.holder.listener.ImHolderListener

import android.text.TextUtils
import android.view.View
import com.tortera.aismapp.R
import app.chat.listener2.MessageClickListener
import com.tortera.aismapp.databinding.ItemConversationEmojiBinding
import com.hyphenate.chat.EMCustomMessageBody
import com.star.common.image.ImageHelper
import com.star.common.image.frescolib.FrescoUtils
import com.star.common.utils.userhelper.UserInfoCache

class EmojiHolder(view: View, listener: ImHolderListener?) : IMBaseHolder(view, listener) {

    /**
     * Assigned only in initViews; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ItemConversationEmojiBinding

    override fun initViews(view:View) {
        binding = ItemConversationEmojiBinding.bind(view)
    }

    override fun bindData() {
        //初始化时间文本
        bindTime(binding.timeTv)

        //判断是否为自己发送的消息
        if (isSelfMessage(message)) {
            // For the user's own message, the avatar click target is the cached logged-in user's
            // uid, not the other party.
            val receiver = UserInfoCache.getInstance().cacheUser.uid
            bindAvatarClick(receiver, binding.sendAvatarImg,message)
            bindLongClick(true, false, binding.sendImage,message)
            binding.sendImage.setOnClickListener(MessageClickListener(this,true,message))
            // Both sides share one layout, so each branch must set visibility for every view of
            // both sides.
            showViews(
                    binding.sendImage, binding.sendAvatarImg,
                    binding.sendAvatarImgFrame
            )
            hideViews(
                    binding.receiveImage, binding.receiveAvatarImg,
                    binding.receiveAvatarImgFrame, binding.ivMsgHide
            )
            //如果消息是发送者的，将用户信息的头像、头像边框显示在对应的控件中
            val avatar = UserInfoCache.getInstance().userInfo.userInfo.avatar
            FrescoUtils.loadCircleView(binding.sendAvatarImg,avatar)
            // The frame animation loads only when special_effect is non-empty; a null frame or a
            // blank effect leaves the frame view as it was.
            if (this.receiver?.avatar_frame!=null&& !this.receiver?.avatar_frame?.special_effect.isNullOrEmpty()){
                loadAnimation(binding.sendAvatarImgFrame,this.receiver?.avatar_frame?.special_effect)
            }
            val messageBody: Any? = message?.getBody() //获取消息体
            if (messageBody is EMCustomMessageBody) {
                val messageParams = messageBody.getParams() //获取自定义消息的参数
                // The `as String?` cast yields null for a missing key but throws
                // ClassCastException if the value is present and not a String.
                val lottie = messageParams["lottie"] as String? //获取消息中key为"lottie"的值
                val isDecal = messageParams["isDecal"] as String? //获取消息中key为"isDecal"的值
                val png = messageParams["png"] as String? //获取消息中key为"png"的值
                if (TextUtils.equals("1",isDecal)&&!png.isNullOrEmpty()){
                    // For example, isDecal "1" with png "x.png" loads the static image. With
                    // isDecal "0", or with an empty png, it falls back to lottie. If lottie is
                    // also empty, nothing is loaded into sendImage.
                    ImageHelper.getInstance().loadNetImage(binding.sendImage.context,png,binding.sendImage)
                }else{
                    if (!lottie.isNullOrEmpty()){
                        binding.sendImage.setAnimationFromUrl(lottie)//加载动画图片
                        binding.sendImage.playAnimation()
                    }
                }
            }
            // The trailing true marks this as the sender side; the received branch handles hidden
            // messages inline instead.
            bindHidden(binding.tvHide,binding.sendImage,true)
            bindSendStatus(binding.loadingBar,binding.errorImg)
            if (message?.isAcked==true){
                binding.remoteReadImg.visibility= View.INVISIBLE
            }else{
                binding.remoteReadImg.visibility= View.INVISIBLE
            }
            bindImageClick(binding.errorImg,message)
            // The sent branch passes true with all sent-side views, including the status views.
            // The received branch passes false with a different view set.
            bindRetract(true,binding.tvRetract,binding.sendImage,
                    binding.sendAvatarImg,binding.sendAvatarImgFrame,
                    binding.tvHide,binding.remoteReadImg,
                    binding.loadingBar,binding.errorImg)
        } else {
            //对方发送的消息：绑定头像及点击事件
            val sender = userId
            bindAvatarClick(sender, binding.receiveAvatarImg, message)
            bindLongClick(false, false, binding.receiveImage, message)
            binding.receiveImage.setOnClickListener(MessageClickListener(this,false,message))
            // The loading and error status views belong only to outgoing messages, so they are
            // hidden here.
            hideViews(
                    binding.sendImage, binding.sendAvatarImg,
                    binding.sendAvatarImgFrame, binding.tvHide, binding.loadingBar, binding.errorImg
            )
            showViews(
                    binding.receiveImage, binding.receiveAvatarImg,
                    binding.receiveAvatarImgFrame
            )
            //解析消息中的用户信息并加载头像
            val userInfo = parseUserInfo(message)
            FrescoUtils.loadCircleView(binding.receiveAvatarImg,userInfo?.avatar)

            if (this.sender?.avatar_frame!=null&& !this.sender?.avatar_frame?.special_effect.isNullOrEmpty()){
                loadAnimation(binding.receiveAvatarImgFrame,this.sender?.avatar_frame?.special_effect)
            }
            val messageBody: Any? = message?.getBody() //获取消息体
            if (messageBody is EMCustomMessageBody) {
                val messageParams = messageBody.getParams() //获取自定义消息的参数
                val lottie = messageParams["lottie"] as String? //获取消息中key为"lottie"的值
                val isDecal = messageParams["isDecal"] as String? //获取消息中key为"isDecal"的值
                val png = messageParams["png"] as String? //获取消息中key为"png"的值
                if (TextUtils.equals("1",isDecal)&&!png.isNullOrEmpty()){
                    ImageHelper.getInstance().loadNetImage(binding.receiveImage.context,png,binding.receiveImage)
                }else{
                    if (!lottie.isNullOrEmpty()){
                        binding.receiveImage.setAnimationFromUrl(lottie)//加载动画图片
                        binding.receiveImage.playAnimation()
                    }
                }
            }
            // INVISIBLE keeps the views' space in the layout, unlike GONE.
            binding.errorImg.visibility = View.INVISIBLE
            binding.remoteReadImg.visibility = View.INVISIBLE
            //消息被设置为隐藏时的显示处理
            val isHidden = message?.ext()?.get("hidden") as? Boolean
            if (isHidden!=null&&isHidden){
                val parseUserInfo = parseUserInfo(message)
                // When isVip2 is true, the real image stays and the overlay is hidden. Otherwise
                // the image is replaced with a grey colour and the overlay is shown. In both cases
                // the hidden background is applied.
                if (isVip2(parseUserInfo)){
                    binding.ivMsgHide.visibility = View.GONE
                }else{
                    binding.receiveImage.setImageResource(R.color.color_cccccc)
                    binding.ivMsgHide.visibility = View.VISIBLE
                }
                binding.receiveImage.setBackgroundResource(R.drawable.shape_conversation_receive_hide_bg)

            }else{
                binding.ivMsgHide.visibility = View.GONE
                binding.receiveImage.setBackgroundResource(R.drawable.shape_conversation_receive_bg)
            }
            bindRetract(false,binding.tvRetract,binding.receiveImage,
                    binding.receiveAvatarImg,binding.receiveAvatarImgFrame,
                    binding.ivMsgHide)
        }

    }

}
