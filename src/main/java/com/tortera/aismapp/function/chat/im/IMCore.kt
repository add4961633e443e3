package com.tortera.aismapp.function.chat.im

import com.tortera.aismapp.R
import com.tortera.aismapp.function.chat.im.event.AccountStatusEvent
import com.tortera.aismapp.function.chat.im.event.ObserverReceiveMsg
import com.tortera.aismapp.function.chat.im.impl.IMEventModelImpl
import com.tortera.aismapp.function.chat.im.impl.IMMessageModelImpl
import com.tortera.aismapp.function.chat.im.listener.MessageSendListener
import com.tortera.aismapp.utils.ResourceUtil
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMChatManager
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMCmdMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMPushManager
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import java.lang.ref.WeakReference

/**
 * Process-wide wrapper of the IM client. It holds the observer lists (IMEventModelImpl, fed by the
 * SDK listeners that IMUtils registers) and the send path (IMMessageModelImpl). Callers from several
 * versions use different names for the client and its managers; all of them return the same objects.
 */
class IMCore private constructor() {
    val logger: Logger = LoggerFactory.getLogger(IMCore::class.java)
    val eventModel = IMEventModelImpl()
    val messageModel = IMMessageModelImpl()

    /** Uid of the customer-service account, taken from the app base data (service_uid). */
    @get:JvmName("serviceUserId") @set:JvmName("serviceUserId")
    var userId: Long? = null

    // Notification settings for messages that arrive while the app is in the background.
    val notificationId = 1
    val notificationChannelId = "im_message"
    val messageTitle: String get() = ResourceUtil.getString(R.string.string_msg_notification_title2)
    val vibratePattern = longArrayOf(0, 200, 100, 200)

    @get:JvmName("eMClientValue")
    val eMClient: EMClient get() = EMClient.getInstance()
    val emClient: EMClient get() = EMClient.getInstance()
    val client: EMClient get() = EMClient.getInstance()
    @get:JvmName("chatManagerValue")
    val chatManager: EMChatManager get() = EMClient.getInstance().chatManager()
    @get:JvmName("pushManagerValue")
    val pushManager: EMPushManager get() = EMClient.getInstance().pushManager()

    fun getUserId(): Long? = userId
    @JvmName("eMClientOf") fun getEMClient(): EMClient = eMClient
    @JvmName("chatManagerOf") fun getChatManager(): EMChatManager = chatManager
    @JvmName("instanceOf") fun getInstance(): IMCore = this

    fun loginIm(imId: String, imToken: String?, callback: EMCallBack) {
        EMClient.getInstance().loginWithToken(imId, imToken, callback)
    }

    /** Hands a built message to the send path, which asks the server first (chat/allow_greet). */
    fun saveMessage(message: EMMessage) {
        messageModel.checkAndSend(message)
    }

    @JvmName("deleteMessageOf")
    fun deleteMessage(conversationId: String?, msgId: String?) {
        chatManager.getConversation(conversationId)?.removeMessage(msgId)
    }

    /** Sends a command message: the action plus each entry of params as a string attribute. */
    @JvmName("sendCmdMessageOf")
    fun sendCmdMessage(action: String, to: String?, params: Map<*, *>?) {
        val message = EMMessage.createSendMessage(EMMessage.Type.CMD)
        message.addBody(EMCmdMessageBody(action))
        message.to = to
        message.chatType = EMMessage.ChatType.Chat
        params?.forEach { (key, value) -> message.setAttribute(key.toString(), value.toString()) }
        chatManager.sendMessage(message)
    }

    fun updateMessageReceiveObserver(observer: ObserverReceiveMsg, register: Boolean) =
        update(eventModel.messageObservers, observer, register)

    fun updateEventReceiveObserver(observer: ObserverReceiveMsg, register: Boolean) =
        update(eventModel.cmdMessageObservers, observer, register)

    fun updateAccountStatusListener(observer: AccountStatusEvent, register: Boolean) =
        update(eventModel.accountStatusObservers, observer, register)

    @Suppress("UNCHECKED_CAST")
    fun updateMessageSendListener(listener: MessageSendListener<*>, register: Boolean) =
        update(messageModel.listeners as MutableList<WeakReference<MessageSendListener<*>>>, listener, register)

    /** Adds or removes a weakly held observer; cleared references are dropped on the way. */
    private fun <T> update(list: MutableList<WeakReference<T>>, observer: T, register: Boolean) {
        list.removeAll { it.get() == null || it.get() === observer }
        if (register) list.add(WeakReference(observer))
    }

    companion object {
        @get:JvmName("instanceValue")
        private val instance by lazy { IMCore() }

        @JvmStatic fun getInstance(): IMCore = instance
        @JvmStatic fun getEMClient(): EMClient = instance.eMClient
        @JvmStatic fun getChatManager(): EMChatManager = instance.chatManager
        @JvmStatic fun getPushManager(): EMPushManager = instance.pushManager
        @JvmStatic fun deleteMessage(conversationId: String?, msgId: String?) =
            instance.deleteMessage(conversationId, msgId)
        @JvmStatic fun sendCmdMessage(action: String, to: String?, params: Map<*, *>?) =
            instance.sendCmdMessage(action, to, params)
    }
}
