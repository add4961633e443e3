/*
 * Turns each MsgListBean into either a conversation row or a visitor reminder row, chosen by
 * itemType. A conversation row reads the other user's profile as JSON from the ext map of the last
 * message, and its preview text from the message type. The swipe buttons switch on isForcedTop. A
 * bean with no conversation, no last message or no parsable user stops binding early, so none of
 * that row's fields are set.
 */
package com.tortera.aismapp.function.chat.adapter

import android.view.View
import android.widget.TextView
import app.chat.listener.MsgItemClickListener
import com.tortera.aismapp.R
import com.tortera.aismapp.ViewClickDispatcher
import com.tortera.aismapp.data.bean.IMUserInfo
import com.tortera.aismapp.data.bean.MsgListBean
import com.tortera.aismapp.utils.GsonConverter
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.utils.TimeUtil
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import com.star.common.image.frescolib.FrescoUtils

/**
 * Conversation list. Item type 0 is one conversation, type 1 the visitor reminder row. The swipe
 * menu buttons (pin, cancel forced top, delete) go to the child click listener; tapping a row opens
 * the conversation, tapping the reminder opens the visitors.
 */
class MsgListAdapter : BaseMultiItemQuickAdapter<MsgListBean, BaseViewHolder>() {
    init {
        addItemType(0, R.layout.item_msg_list_layout)
        addItemType(1, R.layout.item_visitor_remind_layout)
        addChildClickViewIds(R.id.tv_top_up, R.id.tv_close_top_up, R.id.tv_delete)
    }

    override fun convert(holder: BaseViewHolder, item: MsgListBean) {
        if (item.itemType == 1) {
            // Reminder rows read data, not msg, so a missing remind or cnt is formatted as "0".
            val remind = item.data
            holder.getViewOrNull<SimpleDraweeView>(R.id.iv_avatar)?.let { FrescoUtils.loadCircleView(it, remind?.avatar) }
            holder.getViewOrNull<TextView>(R.id.tv_name)?.text = ResourceUtil.getString(R.string.string_me_visitor)
            holder.getViewOrNull<TextView>(R.id.tv_content)?.text =
                ResourceUtil.getFormattedString(R.string.string_visitor_day, (remind?.cnt ?: 0L).toString())
            // The whole reminder row gets its click listener here, and the return skips every
            // conversation field below.
            holder.itemView.setOnClickListener(ViewClickDispatcher(this, 5))
            return
        }
        val conversation = item.msg ?: return
        val message = conversation.lastMessage ?: return
        // The other side of the chat: the receiver of my own last message, otherwise its sender.
        val key = if (message.direct() == EMMessage.Direct.SEND) "to_user" else "from_user"
        // The ext entry is turned into text with toString() and parsed as IMUserInfo. If that
        // gives null, the rest of the row is not bound.
        val user = GsonConverter.fromJson(message.ext()[key].toString(), IMUserInfo::class.java) ?: return
        holder.getViewOrNull<SimpleDraweeView>(R.id.iv_avatar)?.let { FrescoUtils.loadCircleView(it, user.avatar) }
        holder.setText(R.id.tv_name, user.nickname ?: "")
        holder.setText(R.id.tv_city, user.city ?: "")
        holder.setText(R.id.tv_time, TimeUtil.formatChatTime(message.msgTime))
        holder.setText(R.id.tv_msg, preview(message))
        val unread = conversation.unreadMsgCount
        // Unread counts above 99 are capped. For example, 150 shows "99+" and 7 shows "7", and a
        // count of 0 or less hides the badge.
        holder.setText(R.id.tv_unread, if (unread > 99) "99+" else unread.toString())
        holder.setGone(R.id.tv_unread, unread <= 0)
        // A forced-top conversation offers "cancel top" instead of the pin button.
        val forcedTop = item.isForcedTop == 1
        holder.setGone(R.id.tv_close_top_up, !forcedTop)
        holder.setGone(R.id.tv_top_up, forcedTop)
        // The row tap goes on cl_bg and carries the parsed user, the bean and the last message.
        holder.getViewOrNull<View>(R.id.cl_bg)?.setOnClickListener(MsgItemClickListener(this, user, item, message))
    }

    /**
     * Text messages preview their body and other media get a fixed label. A custom message whose
     * isDecal param is "1" shows as a sticker, any other custom message as an emoji, and any
     * remaining type gets a generic label.
     */
    private fun preview(message: EMMessage): String = when (message.type) {
        // A TXT message whose body is not a text body previews as empty.
        EMMessage.Type.TXT -> (message.body as? EMTextMessageBody)?.message ?: ""
        EMMessage.Type.IMAGE -> ResourceUtil.getString(R.string.string_pic)
        EMMessage.Type.VIDEO -> ResourceUtil.getString(R.string.string_video)
        EMMessage.Type.VOICE -> ResourceUtil.getString(R.string.string_im_chat_voice_massge)
        EMMessage.Type.CUSTOM ->
            if ((message.body as? EMCustomMessageBody)?.params?.get("isDecal") == "1") ResourceUtil.getString(R.string.string_sticker)
            else ResourceUtil.getString(R.string.string_emoji)
        else -> ResourceUtil.getString(R.string.string_msg_unknown)
    }
}
