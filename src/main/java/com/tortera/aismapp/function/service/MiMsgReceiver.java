/*
 * Xiaomi push receiver that runs when a notification is tapped. It reads the message content as
 * JSON and stores its t value in DataConstant.sessionKey and its m value in
 * DataConstant.languageCode. It then has ThreadUtils.execute dispatch event_push_receiver.
 */
package com.tortera.aismapp.function.service;

import android.content.Context;

import com.tortera.aismapp.data.DataConstant;
import com.tortera.aismapp.data.bean.FilterBean;
import com.tortera.aismapp.utils.SimpleEventBus;
import com.tortera.aismapp.utils.thread.ThreadUtils;
import com.hyphenate.push.platform.mi.EMMiMsgReceiver;
import com.hyphenate.util.EMLog;
import com.xiaomi.mipush.sdk.MiPushMessage;

import org.json.JSONObject;

public class MiMsgReceiver extends EMMiMsgReceiver {
    private static String TAG = "MiMsgReceiver";

    // Tells the app a push notification was tapped; the main screen then opens that chat.
    public static void notifyPushReceiver(MiMsgReceiver receiver) {
        SimpleEventBus.dispatchEvent(receiver, "event_push_receiver", null);
    }

    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
        EMLog.i(TAG, "onNotificationMessageClicked is called. " + message.toString());
        String content = message.getContent();
        EMLog.i(TAG, "onReceivePassThroughMessage get extras: " + content);
        try {
            JSONObject jsonObject = new JSONObject(content);
            EMLog.i(TAG, "onReceivePassThroughMessage get extras: " + jsonObject.toString());

            // All three getString calls run before any field is written. So content that is not
            // JSON, or that lacks any of t, f or m, throws JSONException, leaves DataConstant
            // unchanged and sends no event.
            String session = jsonObject.getString("t");
            String friendId = jsonObject.getString("f");
            String message_id = jsonObject.getString("m");

            FilterBean filter = DataConstant.primaryFilter;

            DataConstant.sessionKey = session;
            DataConstant.languageCode = message_id;

            ThreadUtils.execute(() -> SimpleEventBus.dispatchEvent(MiMsgReceiver.this, "event_push_receiver", null));
        } catch (Exception e) {
            e.getStackTrace();
        }
        // Sits outside the try, so the base receiver's handling runs whether or not parsing
        // failed.
        super.onNotificationMessageClicked(context, message);
    }
}
