/*
 * Plain holder of a pushed notification's title, content and extras; needNotification starts true.
 */
package com.hyphenate.notification;

/** Stand-in for the Hyphenate (Easemob) IM SDK's EMNotificationMessage: a notification pushed by the Easemob server. */
public class EMNotificationMessage {
    private String notificationTitle;
    private String notificationContent;
    private String extras;
    private boolean needNotification = true;

    public String getNotificationTitle() {
        return notificationTitle;
    }

    public void setNotificationTitle(String notificationTitle) {
        this.notificationTitle = notificationTitle;
    }

    public String getNotificationContent() {
        return notificationContent;
    }

    public void setNotificationContent(String notificationContent) {
        this.notificationContent = notificationContent;
    }

    public String getExtras() {
        return extras;
    }

    public void setExtras(String extras) {
        this.extras = extras;
    }

    public boolean isNeedNotification() {
        return needNotification;
    }

    public void setNeedNotification(boolean needNotification) {
        this.needNotification = needNotification;
    }
}
