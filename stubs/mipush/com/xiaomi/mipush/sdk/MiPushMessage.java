package com.xiaomi.mipush.sdk;

/** Stand-in for Xiaomi MiPush's MiPushMessage: the payload of a push message. */
public class MiPushMessage {
    private String messageId;
    private String title;
    private String description;
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public String toString() {
        return "messageId={" + messageId + "},title={" + title + "},description={" + description + "},content={" + content + "}";
    }
}
