/*
 * Static helpers that each wrap a single platform call for notification channels, sticky
 * broadcasts, foreground services or file copying.
 */
package notify.compat;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;

public abstract class SystemCompat {

    public static NotificationChannel createChannel(String channelId, int importance) {
        // Every channel made here carries the same fixed string as its user-visible name, whatever
        // the id.
        return new NotificationChannel(channelId, "com.luck.picture.lib", importance);
    }

    public static NotificationChannel createHighPriorityChannel(String channelId, String name) {
        return new NotificationChannel(channelId, name, NotificationManager.IMPORTANCE_HIGH);
    }

    public static Intent registerReceiverExported(Context context, IntentFilter filter) {
        // With a null receiver nothing is registered; the call returns the current sticky Intent
        // matching the filter, or null. RECEIVER_EXPORTED exists only from API level 33.
        return context.registerReceiver(null, filter, Context.RECEIVER_EXPORTED);
    }

    public static void enableLightColor(NotificationChannel notificationChannel) {
        notificationChannel.setLightColor(Color.BLUE);
    }

    public static void startForegroundCompat(Context context, Intent intent) {
        context.startForegroundService(intent);
    }

    public static void copyToStream(Path path, OutputStream os) throws IOException {
        // Copies every byte of the file into os without closing the stream, which stays the
        // caller's to close.
        Files.copy(path, os);
    }

    public static void canBypassDnd(NotificationChannel notificationChannel) {
        notificationChannel.canBypassDnd();
    }

    public static void enableBypassDnd(NotificationChannel notificationChannel) {
        notificationChannel.setBypassDnd(true);
    }

    public static void setLockscreenPublic(NotificationChannel notificationChannel) {
        notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
    }
}
