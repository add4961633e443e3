/*
 * Opens the conversation with the user of a message-list entry on click. It then marks the entry
 * read: always through the local unread flag, and also on the entry's message object when the IM
 * client is connected.
 */
package app.chat.listener

import android.view.View

import com.tortera.aismapp.data.bean.IMUserInfo
import com.tortera.aismapp.data.bean.MsgListBean
import com.tortera.aismapp.function.chat.adapter.MsgListAdapter
import com.tortera.aismapp.function.chat.im.IMCore
import com.tortera.aismapp.utils.ActivityUtil
import com.hyphenate.chat.EMMessage
import com.star.common.utils.DoubleClickUtil

class MsgItemClickListener(
    val adapter: MsgListAdapter,
    val userInfo: IMUserInfo,
    val item: MsgListBean,
    val message: EMMessage
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (DoubleClickUtil.isDoubleClick()) {
            return
        }
        ActivityUtil.startConversation(
            adapter.context, userInfo.uid, false
        )
        // Marking all messages read happens only while connected. The local isUnread flag is
        // cleared regardless, and the whole list is redrawn.
        if (IMCore.getInstance().getEMClient().isConnected) {
            item.msg?.markAllMessagesAsRead()
        }
        message.isUnread = false
        adapter.notifyDataSetChanged()
    }
}
