package com.hyphenate.notification.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.hyphenate.notification.EMNotificationMessage;

/**
 * Stand-in for the Hyphenate (Easemob) IM SDK's EMNotificationIntentReceiver: receives notifications the
 * Easemob server pushes. No server pushes here; a broadcast that does arrive is read from its extras
 * (title, content, extras, need_notification) and reported as arrived, or as clicked when it says so.
 */
public class EMNotificationIntentReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        EMNotificationMessage message = new EMNotificationMessage();
        message.setNotificationTitle(intent.getStringExtra("title"));
        message.setNotificationContent(intent.getStringExtra("content"));
        message.setExtras(intent.getStringExtra("extras"));
        message.setNeedNotification(intent.getBooleanExtra("need_notification", true));
        if (intent.getBooleanExtra("clicked", false)) onNotificationClick(context, message);
        else onNotifyMessageArrived(context, message);
    }

    public void onNotifyMessageArrived(Context context, EMNotificationMessage message) {
    }

    public void onNotificationClick(Context context, EMNotificationMessage message) {
    }
}
