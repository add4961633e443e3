package com.hyphenate.chat;

/** Stand-in for the Hyphenate (Easemob) IM SDK's EMPushManager: keeps the offline-push nickname and display style. */
public class EMPushManager {
    public enum DisplayStyle { SimpleBanner, MessageSummary }

    private String pushNickname;
    private DisplayStyle displayStyle = DisplayStyle.SimpleBanner;

    public boolean updatePushNickname(String nickname) {
        if (nickname == null) throw new IllegalArgumentException("nick name is null");
        pushNickname = nickname;
        return true;
    }

    public void updatePushDisplayStyle(DisplayStyle style) {
        if (style == null) throw new IllegalArgumentException("display style is null");
        displayStyle = style;
    }
}
