/*
 * Vivo push receiver that, on a tap, copies the t and m params into DataConstant.sessionKey and
 * DataConstant.languageCode. It then calls SimpleEventBus.dispatchEvent directly, without
 * ThreadUtils.
 */
package com.tortera.aismapp.function.service;

import android.content.Context;

import com.tortera.aismapp.data.DataConstant;
import com.tortera.aismapp.utils.SimpleEventBus;
import com.hyphenate.push.platform.vivo.EMVivoMsgReceiver;
import com.hyphenate.util.EMLog;
import com.vivo.push.model.UPSNotificationMessage;

import java.util.Map;

public class MyVivoMsgReceiver extends EMVivoMsgReceiver {
    @Override
    public void onNotificationMessageClicked(Context context, UPSNotificationMessage message) {
        Map<String, String> extras = message.getParams();
        EMLog.i("MyVivoMsgReceiver", "onReceivePassThroughMessage get extras: " + extras);

        String session;
        String friend;
        String content;
        // An empty param map does nothing. Otherwise a missing t or m key gives null from Map.get,
        // and that null is stored.
        if (!extras.isEmpty()) {
            session = extras.get("t");
            friend = extras.get("f");
            content = extras.get("m");

            String msg = extras.get("e");
            EMLog.i("VIVO推送", "推送信息: " + msg);
            DataConstant.sessionKey = session;
            DataConstant.languageCode = content;

            SimpleEventBus.dispatchEvent(MyVivoMsgReceiver.this, "event_push_receiver", null);
        }
    }
}
