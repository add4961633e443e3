package com.hyphenate.chat;

import android.text.TextUtils;

import com.hyphenate.EMError;
import com.hyphenate.EMValueCallBack;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Stand-in for the Hyphenate (Easemob) IM SDK's EMChatRoomManager: keeps the rooms the logged-in user joined. */
public class EMChatRoomManager {
    private final EMClient client;
    private final Map<String, EMChatRoom> joined = new ConcurrentHashMap<>();

    EMChatRoomManager(EMClient client) {
        this.client = client;
    }

    /**
     * This stub joins any non-empty id at once. The SDK asks the server, which reports an error
     * for a room that does not exist.
     */
    public void joinChatRoom(String roomId, EMValueCallBack<EMChatRoom> callback) {
        if (!client.isLoggedIn()) {
            if (callback != null) callback.onError(EMError.USER_NOT_LOGIN, "User is not logged in");
        } else if (TextUtils.isEmpty(roomId)) {
            if (callback != null) callback.onError(EMError.CHATROOM_INVALID_ID, "chat room id is invalid");
        } else {
            EMChatRoom room = joined.get(roomId);
            if (room == null) {
                room = new EMChatRoom(roomId);
                joined.put(roomId, room);
            }
            if (callback != null) callback.onSuccess(room);
        }
    }

}
