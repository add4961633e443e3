package com.hyphenate.chat;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Hyphenate (Easemob) IM SDK's EMConversation: the messages exchanged with one peer (or
 * group / room), kept in memory in time order, with unread state and pinning.
 */
public class EMConversation {
    public enum EMConversationType { Chat, GroupChat, ChatRoom, DiscussionGroup, HelpDesk }

    public enum EMSearchDirection { UP, DOWN }

    private final String conversationId;
    private final EMConversationType type;
    private final List<EMMessage> messages = new ArrayList<>();
    private boolean pinned;
    private long pinnedTime;

    EMConversation(String conversationId, EMConversationType type) {
        this.conversationId = conversationId;
        this.type = type;
    }

    static EMConversationType typeOf(EMMessage.ChatType chatType) {
        if (chatType == EMMessage.ChatType.GroupChat) return EMConversationType.GroupChat;
        if (chatType == EMMessage.ChatType.ChatRoom) return EMConversationType.ChatRoom;
        return EMConversationType.Chat;
    }

    public String conversationId() {
        return conversationId;
    }

    public EMConversationType getType() {
        return type;
    }

    public synchronized int getUnreadMsgCount() {
        int count = 0;
        for (EMMessage message : messages) if (message.isUnread()) count++;
        return count;
    }

    public synchronized void markAllMessagesAsRead() {
        for (EMMessage message : messages) message.setUnread(false);
    }

    /**
     * This stub returns every stored message. The SDK returns only the messages already loaded
     * into its memory cache.
     */
    public synchronized List<EMMessage> getAllMessages() {
        return new ArrayList<>(messages);
    }

    /** Up to pageSize messages older than startMsgId (the newest ones when it is empty), oldest first. */
    public synchronized List<EMMessage> loadMoreMsgFromDB(String startMsgId, int pageSize) {
        // This stub pages through the in-memory list, whereas the SDK reads its local database.
        int end = messages.size();
        if (!TextUtils.isEmpty(startMsgId)) {
            EMMessage start = find(startMsgId);
            end = start != null ? messages.indexOf(start) : 0;
        }
        return new ArrayList<>(messages.subList(Math.max(0, end - Math.max(pageSize, 0)), end));
    }

    synchronized EMMessage getMessage(String msgId, boolean markAsRead) {
        EMMessage message = find(msgId);
        if (message != null && markAsRead) message.setUnread(false);
        return message;
    }

    public synchronized EMMessage getLastMessage() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    public synchronized void removeMessage(String msgId) {
        EMMessage message = find(msgId);
        if (message != null) messages.remove(message);
    }

    /** Puts the message at its place in time order. */
    public synchronized boolean insertMessage(EMMessage message) {
        if (find(message.getMsgId()) != null) return updateMessage(message);
        int index = messages.size();
        while (index > 0 && messages.get(index - 1).getMsgTime() > message.getMsgTime()) index--;
        messages.add(index, message);
        return true;
    }

    public synchronized boolean updateMessage(EMMessage message) {
        EMMessage old = find(message.getMsgId());
        if (old == null) return false;
        messages.set(messages.indexOf(old), message);
        return true;
    }

    public boolean isPinned() {
        return pinned;
    }

    void setPinned(boolean pinned) {
        this.pinned = pinned;
        pinnedTime = pinned ? System.currentTimeMillis() : 0;
    }

    private EMMessage find(String msgId) {
        if (msgId == null) return null;
        for (EMMessage message : messages) if (msgId.equals(message.getMsgId())) return message;
        return null;
    }
}
