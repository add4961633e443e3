/*
 * On API level O and later, build() registers the channel from the id, name and level before
 * building. Earlier versions get a priority of level minus 3, clamped to the allowed range, so
 * IMPORTANCE_DEFAULT 3 gives PRIORITY_DEFAULT 0 and IMPORTANCE_HIGH 4 gives PRIORITY_HIGH 1.
 */
package com.hyphenate.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

/** Stand-in for the Hyphenate (Easemob) IM SDK's EMNotificationBuilder: builds a system notification. */
public class EMNotificationBuilder {
    private final Context context;
    private String title;
    private String content;
    private int smallIcon;
    private PendingIntent pendingIntent;
    private boolean vibrate;
    private boolean autoCancel;
    private int level = NotificationManager.IMPORTANCE_DEFAULT;
    private String channelId = "hyphenate_chat_notification";
    private String channelName = "Chat";

    public EMNotificationBuilder(Context context) {
        this.context = context;
    }

    public EMNotificationBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public EMNotificationBuilder setContent(String content) {
        this.content = content;
        return this;
    }

    public EMNotificationBuilder setSmallIcon(int smallIcon) {
        this.smallIcon = smallIcon;
        return this;
    }

    public EMNotificationBuilder setPendingIntent(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
        return this;
    }

    public EMNotificationBuilder setVibrate(boolean vibrate) {
        this.vibrate = vibrate;
        return this;
    }

    /** The channel importance (NotificationManager.IMPORTANCE_*). */
    public EMNotificationBuilder setLevel(int level) {
        this.level = level;
        return this;
    }

    public EMNotificationBuilder setChannelId(String channelId) {
        this.channelId = channelId;
        return this;
    }

    public EMNotificationBuilder setChannelName(String channelName) {
        this.channelName = channelName;
        return this;
    }

    public EMNotificationBuilder setAutoCancel(boolean autoCancel) {
        this.autoCancel = autoCancel;
        return this;
    }

    @SuppressWarnings("deprecation")
    public Notification build() {
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager != null) manager.createNotificationChannel(new NotificationChannel(channelId, channelName, level));
            builder = new Notification.Builder(context, channelId);
        } else {
            builder = new Notification.Builder(context);
            builder.setPriority(Math.max(Notification.PRIORITY_MIN, Math.min(Notification.PRIORITY_MAX, level - 3)));
        }
        builder.setContentTitle(title).setContentText(content).setSmallIcon(smallIcon)
                .setAutoCancel(autoCancel).setContentIntent(pendingIntent).setWhen(System.currentTimeMillis());
        if (vibrate) builder.setDefaults(Notification.DEFAULT_VIBRATE);
        return builder.build();
    }
}
