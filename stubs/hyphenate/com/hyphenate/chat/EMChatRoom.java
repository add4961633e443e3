package com.hyphenate.chat;

/** Stand-in for the Hyphenate (Easemob) IM SDK's EMChatRoom: a chat room the user has joined. */
public class EMChatRoom {
    private final String id;

    public EMChatRoom(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return id;
    }
}
