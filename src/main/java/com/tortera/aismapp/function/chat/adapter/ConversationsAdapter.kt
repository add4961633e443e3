/*
 * Shows a chat conversation in a RecyclerView. Rows below headers.size() are header rows drawn as
 * user cards, and every later row is the EMMessage at that position minus the header count. The
 * constructor attaches the adapter to the given RecyclerView itself and fills the shared pixel
 * sizes, so a new instance is ready once built. getItemViewType maps each message's type, or a
 * custom body's event string, to an integer, and onCreateViewHolder maps that integer to a layout
 * and holder. setData, addMessage and retractMessage change messages and then notify with the same
 * header offset; setData and retractMessage lock on messages while doing so.
 */
package com.tortera.aismapp.function.chat.adapter

import android.content.Context
import android.text.TextUtils
import android.util.ArrayMap
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.tortera.aismapp.R
import com.tortera.aismapp.data.bean.ChatUserBean
import com.tortera.aismapp.function.chat.holder.EmojiHolder
import com.tortera.aismapp.function.chat.holder.GiftHolder
import com.tortera.aismapp.function.chat.holder.IMBaseHolder
import com.tortera.aismapp.function.chat.holder.ImageHolder
import com.tortera.aismapp.function.chat.holder.MessageHolder
import com.tortera.aismapp.function.chat.holder.TipsHolder
import com.tortera.aismapp.function.chat.holder.UnKnownHolder
import com.tortera.aismapp.function.chat.holder.UserCardHolder
import com.tortera.aismapp.function.chat.holder.VideoHolder
import com.tortera.aismapp.function.chat.holder.VipHolder
import com.tortera.aismapp.function.chat.holder.VoiceHolder
import com.tortera.aismapp.function.chat.holder.VoiceVideoCallHolder
import com.tortera.aismapp.function.chat.holder.listener.ImHolderListener
import com.tortera.aismapp.function.chat.im.IMCore
import com.tortera.aismapp.function.chat.view.record.player.VoyaAudioPlayer
import com.tortera.aismapp.utils.DensityUtils
import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.util.EMLog

class ConversationsAdapter(context:Context, val recyclerView: RecyclerView): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        /**
         * Pixel sizes live in the companion, so they are shared by every instance. Each new
         * adapter overwrites them with values converted for its own context, and each IntArray
         * holds two dimensions filled in init.
         */
        var imageSize = 128
        val userCardSize = IntArray(2)
        val msgBubbleSize = IntArray(2)
        val emojiSize = IntArray(2)
        val giftSize = IntArray(2)
    }

    private val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Backing list for message rows only. An adapter position equals an index here plus
     * headers.size(), and every notify call below adds that offset.
     */
    val messages = mutableListOf<EMMessage>()
    /**
     * One player for the whole list, handed to every VoiceHolder in onCreateViewHolder.
     */
    val audioPlayer = VoyaAudioPlayer(context)
    /**
     * Filled in onViewDetachedFromWindow with detached voice holders, keyed by their binding
     * adapter position, and passed to each VoiceHolder. Entries are only added here, never
     * removed.
     */
    val voiceHolders = ArrayMap<Int, VoiceHolder>()
    /**
     * Only its size is read here: it sets how many leading rows are headers, each of view type 0.
     */
    val headers = SparseArray<Any?>()
    var selfUser: ChatUserBean? = null
    var peerUser: ChatUserBean? = null
    /**
     * Copied onto every holder as userId on each bind, header rows included.
     */
    var selectedId: Long? = null
    var holderListener: ImHolderListener? = null
    init {
        this.recyclerView.adapter = this
        val animator = DefaultItemAnimator()
        // Insertions appear at once, and changes such as a retraction redraw in place without a
        // cross-fade.
        animator.addDuration = 0
        animator.supportsChangeAnimations = false

        this.recyclerView.itemAnimator = animator
        // With a cache size of 0, off-screen rows are not kept bound in the view cache, so
        // scrolling back to them binds them again.
        this.recyclerView.setItemViewCacheSize(0)

        imageSize = DensityUtils.dpToPxWithContext(context, 128)

        userCardSize[0] = DensityUtils.dpToPxWithContext(context, 128)
        userCardSize[1] = DensityUtils.dpToPxWithContext(context, 72)

        msgBubbleSize[0] = DensityUtils.dpToPxWithContext(context, 128)
        msgBubbleSize[1] = DensityUtils.dpToPxWithContext(context, 192)

        emojiSize[0] = DensityUtils.dpToPxWithContext(context, 128)
        emojiSize[1] = DensityUtils.dpToPxWithContext(context, 96)

        giftSize[0] = DensityUtils.dpToPxWithContext(context, 128)
        giftSize[1] = DensityUtils.dpToPxWithContext(context, 170)
    }
    fun retractMessage(id:String?, msgType:String?){
        // Locks on messages, the same lock setData takes, so a search here and an append in
        // setData do not interleave.
        synchronized(messages){
            var position = -1
            if(!id.isNullOrEmpty()){
                // return@forEachIndexed only ends the current iteration, so the position == -1
                // test is what keeps the first message whose msgId matches. A null or empty id, or
                // no match, leaves everything unchanged.
                messages.forEachIndexed { index, emMessage ->
                    if (position == -1 && TextUtils.equals(emMessage.msgId,id)) {
                        position = index
                        return@forEachIndexed
                    }
                }
                if(position!=-1&&position<messages.size){
                    // The message is flagged rather than removed, so the row keeps its place.
                    // isRetractUser is true only when msgType is exactly "user".
                    messages[position].setAttribute("isRetract",true)
                    messages[position].setAttribute("isRetractUser", TextUtils.equals("user", msgType))
                    // Writes the flags back to the stored conversation before the row is redrawn
                    // at its adapter position.
                    IMCore.getInstance().chatManager.getConversation(messages[position].conversationId()).updateMessage(messages[position])
                    notifyItemChanged(position+headers.size())
                }
            }
        }
    }
    /** Appends one message (a send in progress) below the list. */
    fun addMessage(message: EMMessage) {
        messages.add(message)
        // Example: with 1 header and the list grown to 4 messages, the new row is announced at 3 +
        // 1 = 4. Unlike setData, this takes no lock and does not scroll.
        notifyItemInserted(messages.size - 1 + headers.size())
    }

    override fun getItemCount(): Int {
        return messages.size + headers.size()
    }

    override fun getItemId(position: Int): Long {
        return messages[position].hashCode().toLong()
    }

    // View types: 0 user card, 1 text, 2 tips, 3 image, 4 voice, 5 emoji, 6 gift, 7 vip, 8 video, 9 voice/video call, -1 unknown
    override fun getItemViewType(position: Int): Int {
        val headersSize = headers.size()
        // Every header row is a user card, whatever is stored in headers.
        if (position < headersSize) {
            return 0
        } else {
            val currentPosition = position - headers.size()
            val message = messages[currentPosition]
            return when (message.type) {
                EMMessage.Type.TXT -> {
                    1
                }
                EMMessage.Type.IMAGE -> {
                    3
                }
                EMMessage.Type.VIDEO -> {
                    8
                }
                EMMessage.Type.VOICE -> {
                    4
                }
                // File messages are drawn with the tips layout and holder.
                EMMessage.Type.FILE -> {
                    2
                }
                // Custom messages are told apart by their event string. A body that is not an
                // EMCustomMessageBody, a null event or an unlisted event all fall to -1, the
                // unknown holder.
                EMMessage.Type.CUSTOM -> {
                    val messageBody = message.body
                    if (messageBody is EMCustomMessageBody) {
                        val event = messageBody.event()
                        if (event != null) {
                            when (event) {
                                "aism_emoji" -> {
                                    5
                                }
                                "aism_gift" -> {
                                    6
                                }
                                "aism_vip" -> {
                                    7
                                }
                                "voice_video" -> {
                                    9
                                }
                                else -> {
                                    -1
                                }
                            }
                        } else {
                            -1
                        }
                    } else {
                        -1
                    }
                }
                else -> {
                    -1
                }
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder1 = holder as IMBaseHolder
        // Header rows get no message, only the selected id and the two users set below.
        if (position >= headers.size()) {
            holder1.bindData(messages, position - headers.size())
        }
        holder1.userId = selectedId
        holder1.bindWithUsers(selfUser, peerUser)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        EMLog.e("自定义消息类型", "viewType:$viewType")
        return when (viewType) {
            0 -> {
                val view = inflater.inflate(R.layout.item_conversation_user_card, parent, false)
                UserCardHolder(view)
            }
            1 -> {
                val view = inflater.inflate(R.layout.item_conversation_msg, parent, false)
                MessageHolder(view,holderListener)
            }
            3 -> {
                val view = inflater.inflate(R.layout.item_conversation_image, parent, false)
                ImageHolder(view,holderListener)
            }
            2 -> {
                val view = inflater.inflate(R.layout.item_conversation_tips, parent, false)
                TipsHolder(view)
            }
            5 -> {
                val view = inflater.inflate(R.layout.item_conversation_emoji, parent, false)
                EmojiHolder(view,holderListener)
            }
            6 -> {
                val view = inflater.inflate(R.layout.item_conversation_gift, parent, false)
                GiftHolder(view,holderListener)
            }
            // VIP rows reuse the gift layout with their own holder.
            7 -> {
                val view = inflater.inflate(R.layout.item_conversation_gift, parent, false)
                VipHolder(view,holderListener)
            }
            4 -> {
                val view = inflater.inflate(R.layout.item_conversation_voice, parent, false)
                // Each voice holder shares the adapter's audio player, the RecyclerView and the
                // voiceHolders map.
                val voiceHolder = VoiceHolder(view,holderListener)
                voiceHolder.player = audioPlayer
                voiceHolder.recyclerView = recyclerView
                voiceHolder.holderMap = voiceHolders
                voiceHolder
            }
            // Voice/video call rows reuse the text message layout.
            9 ->{
                val view = inflater.inflate(R.layout.item_conversation_msg, parent, false)
                VoiceVideoCallHolder(view,holderListener)
            }
            8->{
                val view = inflater.inflate(R.layout.item_conversation_video, parent, false)
                VideoHolder(view,holderListener)
            }
            else -> {
                val view = inflater.inflate(R.layout.item_conversation_unkown, parent, false)
                UnKnownHolder(view)
            }
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        val imHolder = holder as IMBaseHolder
        super.onViewDetachedFromWindow(imHolder)
        if (imHolder is VoiceHolder) {
            val holderPos = imHolder.bindingAdapterPosition
            // Keyed by the position at the moment of detaching, so a later detach at the same
            // position replaces the earlier holder.
            voiceHolders[holderPos] = imHolder
        }
    }

    fun setData(list: MutableList<EMMessage>?) {
        synchronized(messages) {
            // A null or empty list changes nothing and does not scroll.
            if (list.isNullOrEmpty()) {
                return
            }
            // Taken before adding, so it counts the headers and old messages, which is where the
            // new rows start. Example: 1 header and 3 messages give 4; adding 2 inserts rows 4 and
            // 5, then scrolls to 5.
            val currentSize = itemCount
            messages.addAll(list)
            notifyItemRangeInserted(currentSize, list.size)
            val last = itemCount - 1
            if (last >= 0) {
                recyclerView.scrollToPosition(last)
            }
        }
    }
}
