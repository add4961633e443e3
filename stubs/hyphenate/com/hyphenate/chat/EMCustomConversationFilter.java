package com.hyphenate.chat;

/** Stand-in for the Hyphenate (Easemob) IM SDK's EMCustomConversationFilter: picks conversations for EMChatManager.asyncFilterConversationsFromDB. */
public interface EMCustomConversationFilter {
    boolean filter(EMConversation conversation);
}
