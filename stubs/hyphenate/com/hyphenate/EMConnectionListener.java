package com.hyphenate;

/** Stand-in for the Hyphenate (Easemob) IM SDK's EMConnectionListener: connection state of the IM client. */
public interface EMConnectionListener {
    void onConnected();

    void onDisconnected(int errorCode);

    default void onTokenExpired() {
    }

    default void onTokenWillExpire() {
    }

    default void onLogout(int errorCode) {
    }

    default void onLogout(int errorCode, String info) {
        onLogout(errorCode);
    }
}
