package com.hyphenate.chat;

/** Stand-in for the Hyphenate (Easemob) IM SDK's EMOptions: client options given to EMClient.init. */
public class EMOptions {
    private boolean autoLogin = true;

    public void setAutoLogin(boolean autoLogin) {
        this.autoLogin = autoLogin;
    }

    public boolean getAutoLogin() {
        return autoLogin;
    }
}
