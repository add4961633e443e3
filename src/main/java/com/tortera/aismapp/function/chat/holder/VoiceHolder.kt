/*
 * Binds one chat row for a voice message and controls its playback through the VoyaAudioPlayer
 * held in player. bindData chooses the sent or received layout, fills in avatar, length and hidden
 * styling, and makes a tap on the bubble call playVoice. playVoice compares the player's
 * dataSource with this message's paths to decide whether to stop or switch. It then stores the
 * adapter position on the player and registers this holder as its callback. The completion, stop
 * and error callbacks call resetPlayingView, which uses that stored position to find the playing
 * row and rewind its animations.
 */
package com.tortera.aismapp.function.chat.holder

import com.tortera.aismapp.function.chat.holder.listener.ImHolderListener

import android.text.TextUtils
import android.util.ArrayMap
import android.view.View
import java.io.File
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.tortera.aismapp.R
import com.tortera.aismapp.databinding.ItemConversationVoiceBinding
import com.tortera.aismapp.function.chat.view.record.player.VoyaAudioPlayer
import com.tortera.aismapp.function.chat.view.record.player.VoyaAudioPlayerCallback
import com.tortera.aismapp.utils.ResourceUtil
import com.hyphenate.chat.EMVoiceMessageBody
import com.star.common.image.frescolib.FrescoUtils
import com.star.common.utils.userhelper.UserInfoCache

class VoiceHolder(view: View, listener: ImHolderListener?) : IMBaseHolder(view, listener), VoyaAudioPlayerCallback {
    lateinit var binding: ItemConversationVoiceBinding

    /**
     * Carries the current dataSource and the adapter position of the playing row, where -1 means
     * no row; when it is null, a tap only starts the animation.
     */
    @JvmField
    var player: VoyaAudioPlayer? = null

    /**
     * resetPlayingView uses this to find the playing row; when it is null, the position is cleared
     * but no animation is rewound.
     */
    @JvmField
    var recyclerView: RecyclerView? = null

    // Adapter position -> holder, used when the playing item is not laid out
    @JvmField
    var holderMap: ArrayMap<Int, VoiceHolder>? = null

    /**
     * Progress is ignored; only the end of playback changes the row.
     */
    override fun onProgress(progress: Long) {}

    /**
     * Completion, stop and error all end in resetPlayingView, so each way playback ends rewinds
     * the same row.
     */
    override fun onCompletion() {
        resetPlayingView()
    }

    override fun onStop() {
        resetPlayingView()
    }

    override fun bindData() {
        var message = this.message
        bindTime(binding.timeTv)

        // Each branch shows its own side's views and hides the other side's, because a recycled
        // row may last have shown either direction.
        val isMy = isSelfMessage(this.message)

        if (isMy) {
            val myUid = UserInfoCache.getInstance().getCacheUser().uid
            bindAvatarClick(myUid, binding.sendAvatarImg, this.message)
            bindLongClick(true, false, binding.sendVoiceRl, this.message)

            showViews(binding.sendVoiceRl, binding.sendAvatarImg, binding.sendAvatarImgFrame)
            hideViews(binding.receiveVoiceRl, binding.receiveAvatarImg, binding.receiveAvatarImgFrame, binding.ivMsgHide)

            FrescoUtils.loadCircleView(binding.sendAvatarImg, UserInfoCache.getInstance().getUserInfo().userInfo.avatar)
            receiver?.avatar_frame?.special_effect?.let { effect ->
                if (effect.isNotEmpty()) loadAnimation(binding.sendAvatarImgFrame, effect)
            }

            if (message != null && message.body is EMVoiceMessageBody) {
                val body = message!!.body as EMVoiceMessageBody
                // The length comes straight from the body, so a length of 7 is shown as "7s".
                binding.sendVoiceLengthTv.text = "${body.length}s"
                binding.sendVoiceRl.setOnClickListener {
                    // bindingAdapterPosition is read when the tap happens, not at bind time, so it
                    // is the row's position at that moment.
                    playVoice(bindingAdapterPosition, body.remoteUrl, body.localUrl, binding.sendVoiceAnim)
                }
            }

            bindHidden(binding.tvHide, binding.sendVoiceRl, true)
            bindSendStatus(binding.loadingBar, binding.errorImg)
            message?.isAcked

            // The read-receipt icon is kept invisible in both directions.
            binding.remoteReadImg.visibility = View.INVISIBLE
            bindImageClick(binding.errorImg, this.message)

            bindRetract(true, binding.tvRetract,
                binding.sendVoiceRl, binding.sendAvatarImg, binding.sendAvatarImgFrame, binding.tvHide,
                binding.remoteReadImg, binding.loadingBar, binding.errorImg
            )
        } else {
            val uid = this.userId
            bindAvatarClick(uid, binding.receiveAvatarImg, this.message)
            bindLongClick(false, false, binding.receiveVoiceRl, this.message)

            hideViews(binding.sendVoiceRl, binding.sendAvatarImg, binding.sendAvatarImgFrame,
                binding.tvHide, binding.loadingBar, binding.errorImg)
            showViews(binding.receiveVoiceRl, binding.receiveAvatarImg, binding.receiveAvatarImgFrame)

            val userInfo = parseUserInfo(this.message)
            FrescoUtils.loadCircleView(binding.receiveAvatarImg, userInfo?.avatar)
            sender?.avatar_frame?.special_effect?.let { effect ->
                if (effect.isNotEmpty()) loadAnimation(binding.receiveAvatarImgFrame, effect)
            }

            if (message != null && message.body is EMVoiceMessageBody) {
                val body = message!!.body as EMVoiceMessageBody
                binding.receiveVoiceLengthTv.text = "${body.length}s"
                binding.receiveVoiceRl.setOnClickListener {
                    playVoice(bindingAdapterPosition, body.remoteUrl, body.localUrl, binding.receiveVoiceAnim)
                }
            }

            binding.remoteReadImg.visibility = View.INVISIBLE

            // A missing "hidden" value, or one that is not a Boolean, counts as not hidden.
            val hidden = message?.ext()?.get("hidden") as? Boolean ?: false
            // A recycled row may still hold the grey of a hidden voice, so the voice icon is set again.
            binding.receiveVoiceAnim.setImageResource(R.drawable.icon_voice_man_dynamic)
            if (hidden) {
                // A hidden voice looks normal to a VIP2 user, with no hide marker, while any other
                // user sees a grey length, a grey icon and the marker; both get the hidden
                // background.
                if (isVip2(parseUserInfo(this.message))) {
                    binding.ivMsgHide.visibility = View.GONE
                    binding.receiveVoiceLengthTv.setTextColor(ResourceUtil.getColor(R.color.black))
                } else {
                    binding.receiveVoiceLengthTv.setTextColor(ResourceUtil.getColor(R.color.color_cccccc))
                    binding.receiveVoiceAnim.setImageResource(R.color.color_cccccc)
                    binding.ivMsgHide.visibility = View.VISIBLE
                }
                binding.receiveVoiceRl.setBackgroundResource(R.drawable.shape_conversation_receive_hide_bg)
            } else {
                binding.receiveVoiceLengthTv.setTextColor(ResourceUtil.getColor(R.color.black))
                binding.ivMsgHide.visibility = View.GONE
                binding.receiveVoiceRl.setBackgroundResource(R.drawable.shape_conversation_receive_bg)
            }

            bindRetract(false, binding.tvRetract, binding.receiveVoiceRl, binding.receiveAvatarImg,
                binding.receiveAvatarImgFrame, binding.ivMsgHide)
        }
    }

    override fun initViews(root: View) {
        // This must run before bindData, since binding is lateinit and is read there.
        binding = ItemConversationVoiceBinding.bind(root)
    }

    override fun onError(error: String?) {
        resetPlayingView()
    }

    // Tapping the voice that is already playing stops it; otherwise the current one stops and this one starts
    fun playVoice(itemPosition: Int, remoteUrl: String?, localPath: String?, view: LottieAnimationView) {
        // The paths are compared case-sensitively; if the player's dataSource equals this
        // message's localPath and it is playing, the tap stops it and returns. If it matches but
        // has finished, it skips the switch and starts again below.
        val currentPath = player?.dataSource
        val isSameVoice = !currentPath.isNullOrEmpty() &&
            (player?.dataSource.equals(remoteUrl, false) || player?.dataSource.equals(localPath, false))
        if (isSameVoice) {
            val current = player
            if (current != null && current.isPlaying()) {
                current.stop()
                resetPlayingView()
                return
            }
        } else {
            val current = player
            if (current != null && current.isPlaying()) {
                current.stop()
            }
            // Rewinds the previous row's animation before this row takes over the player.
            resetPlayingView()
            var path = remoteUrl
            // A local file is used only if it still exists; if localPath is set but the file is
            // gone, remoteUrl is played.
            if (!localPath.isNullOrEmpty() && File(localPath).exists()) {
                path = localPath
            }
            val target = player
            if (target != null && !TextUtils.isEmpty(path)) {
                target.dataSource = path
            }
        }
        // The callback and position are set on each start, so the later callbacks act on this row.
        val target = player
        target?.callback = this
        target?.position = itemPosition
        target?.start()
        view.playAnimation()
    }

    fun resetPlayingView() {
        // The position is cleared before the lookup, so a second callback for the same playback
        // finds -1 and does nothing.
        val playingPosition = player?.position
        if (playingPosition != null && playingPosition != -1) {
            player?.position = -1
            val list = recyclerView
            if (list != null) {
                // findViewByPosition returns null for a row that is not laid out, and then
                // holderMap is used instead.
                val view = list.layoutManager?.findViewByPosition(playingPosition)
                val holder = if (view != null) {
                    list.findContainingViewHolder(view)
                } else {
                    holderMap?.get(playingPosition)
                }
                // If no VoiceHolder is found, nothing is rewound, but the position stays cleared.
                if (holder !is VoiceHolder) {
                    return
                }
                // Both animations are rewound because the stored position does not record whether
                // the row was sent or received.
                holder.binding.sendVoiceAnim.run { cancelAnimation(); progress = 0f }
                holder.binding.receiveVoiceAnim.run { cancelAnimation(); progress = 0f }
            }
        }
    }

    override fun onPrepared() {}

    companion object {
        /**
         * The adapter's view type for voice rows.
         */
        const val viewType = 0
    }
}
