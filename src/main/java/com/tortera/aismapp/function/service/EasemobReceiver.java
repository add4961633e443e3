package com.tortera.aismapp.function.service;

import android.content.Context;

import com.tortera.aismapp.data.DataConstant;
import com.tortera.aismapp.utils.SimpleEventBus;
import com.hyphenate.notification.EMNotificationMessage;
import com.hyphenate.notification.core.EMNotificationIntentReceiver;

import org.json.JSONObject;

public class EasemobReceiver extends EMNotificationIntentReceiver {

    @Override
    public void onNotifyMessageArrived(Context context, EMNotificationMessage message) {
        // Only messages that need no notification reach the extras read.
        if (!message.isNeedNotification()){
            message.getExtras();
        }
    }

    /**
     * As the Xiaomi and vivo receivers do: the extras (JSON with t, f and m) name the account and the
     * message, and the main screen then opens that chat. Bad or missing extras change nothing.
     */
    @Override
    public void onNotificationClick(Context context, EMNotificationMessage message) {
        try {
            JSONObject extras = new JSONObject(message.getExtras());
            DataConstant.sessionKey = extras.getString("t");
            DataConstant.languageCode = extras.getString("m");
            SimpleEventBus.dispatchEvent(EasemobReceiver.this, "event_push_receiver", null);
        } catch (Exception e) {
            e.getStackTrace();
        }
    }
}
