package com.hyphenate.chat;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the Hyphenate (Easemob) IM SDK's EMClient. The real SDK runs native code and talks to the
 * Easemob server, neither of which exists here, so this client keeps everything on the device: any user may
 * log in (the token is not checked), the user who logged in last is remembered in the app's preferences for
 * auto-login, and messages live in memory in {@link EMChatManager}.
 */
public class EMClient {
    private static final EMClient INSTANCE = new EMClient();
    private static final String PREFS = "hyphenate_stand_in";
    private static final String KEY_USER = "current_user";

    private final EMChatManager chatManager = new EMChatManager(this);
    private final EMPushManager pushManager = new EMPushManager();
    private final EMChatRoomManager chatRoomManager = new EMChatRoomManager(this);
    private final List<EMConnectionListener> connectionListeners = new CopyOnWriteArrayList<>();
    private Context context;
    private EMOptions options = new EMOptions();
    private String currentUser;
    private boolean connected;
    private String honorPushToken;

    public static EMClient getInstance() {
        return INSTANCE;
    }

    /**
     * With auto-login on, the user stored by the last login is signed in again, as the SDK does, and the
     * connection listeners hear onConnected right after (on the main thread).
     */
    public void init(Context context, EMOptions options) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.options = options != null ? options : new EMOptions();
        String stored = prefs().getString(KEY_USER, null);
        if (this.options.getAutoLogin() && !TextUtils.isEmpty(stored) && currentUser == null) {
            currentUser = stored;
            connected = true;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (connected) for (EMConnectionListener listener : connectionListeners) listener.onConnected();
            });
        }
    }

    public void login(String userName, String password, EMCallBack callback) {
        signIn(userName, callback);
    }

    public void loginWithToken(String userName, String token, EMCallBack callback) {
        signIn(userName, callback);
    }

    private void signIn(String userName, EMCallBack callback) {
        if (TextUtils.isEmpty(userName)) {
            if (callback != null) callback.onError(EMError.INVALID_USER_NAME, "username is invalid");
            return;
        }
        if (!userName.equals(currentUser)) chatManager.clear();
        currentUser = userName;
        connected = true;
        if (context != null) prefs().edit().putString(KEY_USER, userName).apply();
        if (callback != null) callback.onSuccess();
        for (EMConnectionListener listener : connectionListeners) listener.onConnected();
    }

    public int logout(boolean unbindToken) {
        currentUser = null;
        connected = false;
        chatManager.clear();
        if (context != null) prefs().edit().remove(KEY_USER).apply();
        return EMError.EM_NO_ERROR;
    }

    public void logout(boolean unbindToken, EMCallBack callback) {
        logout(unbindToken);
        if (callback != null) callback.onSuccess();
    }

    public boolean isLoggedInBefore() {
        return currentUser != null;
    }

    public boolean isLoggedIn() {
        return currentUser != null;
    }

    public boolean isConnected() {
        return connected;
    }

    public synchronized String getCurrentUser() {
        return currentUser;
    }

    public void addConnectionListener(EMConnectionListener listener) {
        if (listener != null && !connectionListeners.contains(listener)) connectionListeners.add(listener);
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMPushManager pushManager() {
        return pushManager;
    }

    public EMChatRoomManager chatroomManager() {
        return chatRoomManager;
    }

    /** Keeps the Honor push token; with no IM server there is nowhere to upload it. */
    public void sendHonorPushTokenToServer(String token) {
        honorPushToken = token;
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
