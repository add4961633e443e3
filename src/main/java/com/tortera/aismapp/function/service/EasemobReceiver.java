package com.tortera.aismapp.function.service;

import android.content.Context;

import com.hyphenate.notification.EMNotificationMessage;
import com.hyphenate.notification.core.EMNotificationIntentReceiver;

public class EasemobReceiver extends EMNotificationIntentReceiver {

    @Override
    public void onNotifyMessageArrived(Context context, EMNotificationMessage message) {
        // Only messages that need no notification reach the extras read.
        if (!message.isNeedNotification()){
            message.getExtras();
        }
    }

    /**
     * Clicks are ignored here.
     */
    @Override
    public void onNotificationClick(Context context, EMNotificationMessage message) {
    }
}
