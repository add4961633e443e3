/*
 * Drives the message list. Refresh and load-more call fragment.requestMsgPage, with true to reload
 * and false to fetch the next page, and taps inside a conversation row pin, unpin or delete that
 * conversation. Pinning goes straight to the IM chat manager, with PinConversationCallback
 * handling the result. Unpinning goes through chatModel. Deletion runs only after a confirm dialog
 * and then updates the adapter and the empty view.
 */
package com.tortera.aismapp.function.chat

import android.view.View
import com.tortera.aismapp.R
import com.tortera.aismapp.data.bean.IMUserInfo
import com.tortera.aismapp.function.chat.im.IMCore
import com.tortera.aismapp.utils.GsonConverter
import com.tortera.aismapp.utils.ResourceUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hyphenate.chat.EMMessage
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.star.common.base.BaseConfirmDialog

class MessageFragmentListener(private val fragment: MessageFragment) : OnRefreshListener,
    OnLoadMoreListener, OnItemChildClickListener {
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        fragment.requestMsgPage(false)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        fragment.requestMsgPage(true)
        // The visitor reminder is requested only on refresh, not on load-more.
        fragment.chatModel?.requestVisitorRemind()
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val msg = fragment.msgAdapter?.getItem(position)
        when (view.id) {
            R.id.tv_top_up -> { //置顶
                try {
                    // Nothing is sent when the row, its conversation or isPinned is null.
                    msg?.msg?.isPinned?.let { isPinned ->
                        val imCore = IMCore.getInstance()
                        val conversationId = msg?.msg?.conversationId()
                        // The request flips the current pin state, so tapping an already pinned
                        // row unpins it.
                        val pin = !msg?.msg!!.isPinned
                        if (conversationId != null)
                            // The pin request is asynchronous, and the row itself is not changed
                            // here.
                            imCore.chatManager.asyncPinConversation(conversationId,
                                pin, PinConversationCallback(fragment))
                    }
                } catch (e: Exception) {
                    // Errors are printed and swallowed, and the list is left as it was.
                    e.printStackTrace()
                }
            }
            R.id.tv_close_top_up -> { //取消置顶
                try {
                    // Unpin uses the uid of the other side of the chat: the receiver of my own last
                    // message ("to_user"), otherwise its sender ("from_user"). A missing or
                    // unparsable value ends in null or a caught exception, and no request is sent.
                    val last = msg?.msg?.lastMessage
                    val key = if (last?.direct() == EMMessage.Direct.SEND) "to_user" else "from_user"
                    GsonConverter.fromJson(last?.ext()?.get(key).toString(), IMUserInfo::class.java)?.uid?.let {
                        fragment.chatModel?.chatUnpin(it)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            R.id.tv_delete -> { //删除聊天记录
                // Deletion waits for the confirm button; cancel only closes the dialog.
                BaseConfirmDialog.Builder()
                        .with(fragment.activity)
                        .setContentText(ResourceUtil.getString(R.string.string_msg_delete_hint))
                        .setRightBtnText(ResourceUtil.getString(R.string.string_confirm)) {
                            val isRemoved =
                                IMCore.getInstance().chatManager.deleteConversation(msg?.msg?.conversationId(), true)
                            if (isRemoved) {
                                // position is the one captured at tap time. The row is removed
                                // only when the IM delete reports success, and then the fragment
                                // rechecks its empty state.
                                fragment.msgAdapter?.removeAt(position)
                                fragment.verificationEmpty()
                            }
                        }
                    .setLeftBtnText(ResourceUtil.getString(R.string.string_cancel)) { it.dismiss() }
                    .show()
            }
        }
    }

}
