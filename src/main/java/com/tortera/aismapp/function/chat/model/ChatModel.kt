package com.tortera.aismapp.function.chat.model

import androidx.lifecycle.MutableLiveData
import com.tortera.aismapp.ApiEndpointClient
import com.tortera.aismapp.data.bean.RetractBean
import com.tortera.aismapp.data.request.CancelTopRequest
import com.tortera.aismapp.data.response.ChatTopListResponse
import com.tortera.aismapp.data.response.HostResponse
import com.tortera.aismapp.data.response.HttpResponse
import com.tortera.aismapp.data.response.VisitorRemindResponse
import com.tortera.aismapp.function.chat.im.IMCore
import com.tortera.aismapp.function.chat.im.event.ObserverReceiveMsg
import com.tortera.aismapp.function.chat.im.listener.QueryMessageCallback
import com.tortera.aismapp.utils.HttpRequestUtil
import com.tortera.aismapp.utils.SimpleEventBus
import com.tortera.aismapp.utils.intercepter.DataResponse
import com.hyphenate.chat.EMCmdMessageBody
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMMessage
import com.star.common.viewmodel.BaseViewModel

/**
 * Model of the chat tab: the local conversation list (paged, pinned first), incoming messages and
 * retract notices from IM, and the server lists around it (forced-top users, visitor reminder,
 * hosts).
 */
class ChatModel : BaseViewModel(), ObserverReceiveMsg {
    /** Keys are page numbers, values that page's conversations. */
    val chatMsgs: MutableLiveData<HashMap<Int, List<EMConversation>>> by lazy { MutableLiveData() }
    val messages: MutableLiveData<List<EMMessage>> by lazy { MutableLiveData() }
    val retractMsg: MutableLiveData<RetractBean> by lazy { MutableLiveData() }
    val chatTopListData: MutableLiveData<List<ChatTopListResponse>?> by lazy { MutableLiveData() }
    val chatUnpinResult: MutableLiveData<Boolean?> by lazy { MutableLiveData() }
    val visitorRemind: MutableLiveData<VisitorRemindResponse?> by lazy { MutableLiveData() }
    /** Keys are page numbers, values that page's hosts; filled by HostListCallback. */
    val hostList: MutableLiveData<HashMap<Int, List<HostResponse>?>> by lazy { MutableLiveData() }

    fun getUnreadNumber(): Int = IMCore.getInstance().chatManager.unreadMessageCount

    /**
     * Reads the one-to-one conversations from the local database and posts one page of 20:
     * pinned ones first, then by the time of their last message, newest first.
     */
    fun requestChatMsgs(page: Int) {
        IMCore.getInstance().messageModel.queryConversations(object : QueryMessageCallback {
            override fun onMessagesLoaded(messages: MutableList<*>?) {
                val sorted = (messages ?: emptyList<Any>()).filterIsInstance<EMConversation>()
                    .filter { it.lastMessage != null }
                    .sortedWith(compareByDescending<EMConversation> { it.isPinned }.thenByDescending { it.lastMessage.msgTime })
                val from = (page - 1) * PAGE_SIZE
                val pageList = if (from < sorted.size) sorted.subList(from, minOf(sorted.size, from + PAGE_SIZE)) else emptyList()
                chatMsgs.postValue(hashMapOf(page to pageList))
            }
        })
    }

    fun chatTopList() {
        val client = ApiEndpointClient.getInstance()
        client.doJsonRequest(client.apiService.chatTopList(), object : DataResponse() {
            override fun onSuccess(obj: Any?) {
                val response = obj as HttpResponse<*>?
                chatTopListData.value =
                    if (HttpRequestUtil.isSuccessWithData(response)) response?.data as List<ChatTopListResponse>? else null
            }
        })
    }

    /** Cancels the forced top of the conversation with uid; the result reloads the list. */
    fun chatUnpin(uid: Long) {
        val client = ApiEndpointClient.getInstance()
        client.doJsonRequest(client.apiService.chatUnpin(CancelTopRequest(uid)), object : DataResponse() {
            override fun onSuccess(obj: Any?) {
                chatUnpinResult.value = (obj as HttpResponse<*>?)?.data as Boolean?
            }
        })
    }

    fun requestVisitorRemind() {
        val client = ApiEndpointClient.getInstance()
        client.doJsonRequest(client.apiService.visitorRemind(), object : DataResponse() {
            override fun onSuccess(obj: Any?) {
                val response = obj as HttpResponse<*>?
                if (HttpRequestUtil.isSuccessWithData(response)) {
                    visitorRemind.value = response?.data as VisitorRemindResponse?
                }
            }
        })
    }

    /** Clears all notices on the server; the notice list reloads on the event. */
    fun removeNotify() {
        val client = ApiEndpointClient.getInstance()
        client.doJsonRequest(client.apiService.removeNotify(), object : DataResponse() {
            override fun onSuccess(obj: Any?) {
                if (HttpRequestUtil.isSuccessWithData(obj as HttpResponse<*>?)) {
                    SimpleEventBus.dispatchEvent(this@ChatModel, "event_clear_notify_status", null)
                }
            }
        })
    }

    /** Command messages: only retract notices matter to the list. */
    override fun onMessagesReceived(messages: ArrayList<EMMessage>?) {
        messages?.forEach { message ->
            val body = message.body
            if (body is EMCmdMessageBody && body.action() == "retract_msg") {
                retractMsg.postValue(
                    RetractBean(message.conversationId(), message.ext()["msg_id"]?.toString(), message.ext()["opt_name"]?.toString())
                )
            }
        }
    }

    override fun onMessagesUpdated(messages: ArrayList<EMMessage>?) {
        messages?.let { this.messages.postValue(it) }
    }

    override fun onCreate() {
        IMCore.getInstance().updateMessageReceiveObserver(this, true)
        IMCore.getInstance().updateEventReceiveObserver(this, true)
    }

    override fun onCleared() {
        IMCore.getInstance().updateMessageReceiveObserver(this, false)
        IMCore.getInstance().updateEventReceiveObserver(this, false)
    }

    companion object {
        private const val PAGE_SIZE = 20
    }
}
