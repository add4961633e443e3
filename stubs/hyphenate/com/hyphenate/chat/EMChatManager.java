package com.hyphenate.chat;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMError;
import com.hyphenate.EMMessageListener;
import com.hyphenate.EMValueCallBack;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the Hyphenate (Easemob) IM SDK's EMChatManager: keeps the logged-in user's conversations
 * in memory. Sending stores the message in its conversation and reports success later, on the main
 * thread, through the message's status callback. There is no server, so nothing is delivered to the peer;
 * what arrives for the user comes through deliver. Command messages are not stored, as in the SDK. Other
 * callbacks run on the calling thread.
 */
public class EMChatManager {
    private final EMClient client;
    private final Map<String, EMConversation> conversations = new LinkedHashMap<>();
    private final List<EMMessageListener> messageListeners = new CopyOnWriteArrayList<>();

    EMChatManager(EMClient client) {
        this.client = client;
    }

    synchronized void clear() {
        conversations.clear();
    }

    public void sendMessage(EMMessage message) {
        EMCallBack callback = message.getMessageStatusCallback();
        String user = client.getCurrentUser();
        if (user == null || TextUtils.isEmpty(message.getTo())) {
            message.setStatus(EMMessage.Status.FAIL);
            if (callback == null) return;
            if (user == null) callback.onError(EMError.USER_NOT_LOGIN, "User is not logged in");
            else callback.onError(EMError.MESSAGE_INVALID, "message has no receiver");
            return;
        }
        if (message.getFrom() == null) message.setFrom(user);
        message.setDirection(EMMessage.Direct.SEND);
        message.setUnread(false);
        message.setStatus(EMMessage.Status.INPROGRESS);
        EMMessageBody body = message.getBody();
        if (body instanceof EMFileMessageBody) {
            // No file server: the attachment is served from where it already is.
            EMFileMessageBody file = (EMFileMessageBody) body;
            if (TextUtils.isEmpty(file.getRemoteUrl()) && file.getLocalUri() != null) file.setRemoteUrl(file.getLocalUri().toString());
            if (body instanceof EMImageMessageBody && TextUtils.isEmpty(((EMImageMessageBody) body).getThumbnailUrl())) {
                ((EMImageMessageBody) body).setThumbnailUrl(file.getRemoteUrl());
            }
        }
        if (message.getType() != EMMessage.Type.CMD) saveMessage(message);
        // As in the SDK, the send is reported later, after sendMessage has returned: progress, then success.
        new Handler(Looper.getMainLooper()).post(() -> {
            message.setStatus(EMMessage.Status.SUCCESS);
            if (callback != null) {
                callback.onProgress(100, null);
                callback.onSuccess();
            }
        });
    }

    /** Stores the message in its conversation without sending it. */
    public void saveMessage(EMMessage message) {
        String id = message.conversationId();
        if (TextUtils.isEmpty(id)) return;
        getConversation(id, EMConversation.typeOf(message.getChatType()), true).insertMessage(message);
    }

    public synchronized EMMessage getMessage(String msgId) {
        for (EMConversation conversation : conversations.values()) {
            EMMessage message = conversation.getMessage(msgId, false);
            if (message != null) return message;
        }
        return null;
    }

    public EMConversation getConversation(String conversationId) {
        return getConversation(conversationId, null, false);
    }

    public synchronized EMConversation getConversation(String conversationId, EMConversation.EMConversationType type, boolean createIfNotExists) {
        if (conversationId == null) return null;
        EMConversation conversation = conversations.get(conversationId);
        if (conversation == null && createIfNotExists) {
            conversation = new EMConversation(conversationId, type != null ? type : EMConversation.EMConversationType.Chat);
            conversations.put(conversationId, conversation);
        }
        return conversation;
    }

    public synchronized Map<String, EMConversation> getAllConversations() {
        return new LinkedHashMap<>(conversations);
    }

    /** The SDK loads conversations from its database here; these are already in memory. */
    public void loadAllConversations() {
    }

    /** The conversations the filter accepts, the one with the newest message first. */
    public void asyncFilterConversationsFromDB(EMCustomConversationFilter filter, boolean cleanConversationsCache, EMValueCallBack<List<EMConversation>> callback) {
        List<EMConversation> result = new ArrayList<>();
        for (EMConversation conversation : getAllConversations().values()) {
            if (filter == null || filter.filter(conversation)) result.add(conversation);
        }
        Collections.sort(result, (a, b) -> Long.compare(lastTime(b), lastTime(a)));
        if (callback != null) callback.onSuccess(result);
    }

    private static long lastTime(EMConversation conversation) {
        EMMessage last = conversation.getLastMessage();
        return last != null ? last.getMsgTime() : 0;
    }

    public synchronized boolean deleteConversation(String conversationId, boolean deleteMessages) {
        return conversationId != null && conversations.remove(conversationId) != null;
    }

    public void asyncPinConversation(String conversationId, boolean isPinned, EMCallBack callback) {
        EMConversation conversation = getConversation(conversationId);
        if (conversation == null) {
            if (callback != null) callback.onError(EMError.INVALID_PARAM, "conversation not found: " + conversationId);
            return;
        }
        conversation.setPinned(isPinned);
        if (callback != null) callback.onSuccess();
    }

    /** Unread messages over all conversations. */
    public synchronized int getUnreadMessageCount() {
        int count = 0;
        for (EMConversation conversation : conversations.values()) count += conversation.getUnreadMsgCount();
        return count;
    }

    public synchronized void markAllConversationsAsRead() {
        for (EMConversation conversation : conversations.values()) conversation.markAllMessagesAsRead();
    }

    /**
     * What the IM server does when messages arrive for the logged-in user: chat messages are stored
     * unread in their conversations, then the message listeners hear them (command messages apart,
     * and not stored), on the main thread.
     */
    public void deliver(EMMessage... messages) {
        List<EMMessage> chat = new ArrayList<>();
        List<EMMessage> cmd = new ArrayList<>();
        for (EMMessage message : messages) {
            if (message.getType() == EMMessage.Type.CMD) {
                cmd.add(message);
            } else {
                saveMessage(message);
                chat.add(message);
            }
        }
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            for (EMMessageListener listener : messageListeners) {
                if (!chat.isEmpty()) listener.onMessageReceived(chat);
                if (!cmd.isEmpty()) listener.onCmdMessageReceived(cmd);
            }
        });
    }

    public void addMessageListener(EMMessageListener listener) {
        if (listener != null && !messageListeners.contains(listener)) messageListeners.add(listener);
    }

}
