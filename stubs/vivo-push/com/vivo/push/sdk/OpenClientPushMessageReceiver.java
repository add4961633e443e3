package com.vivo.push.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.vivo.push.model.UPSNotificationMessage;
import com.vivo.push.restructure.PushEnvironment;

/**
 * Stand-in for vivo push's OpenClientPushMessageReceiver. vivo push delivers through its own service,
 * which is not in this build, so no message ever reaches this receiver; a broadcast that does arrive only
 * gives the push environment its context.
 */
public abstract class OpenClientPushMessageReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        PushEnvironment.getInstance().setContext(context);
    }

    public abstract void onNotificationMessageClicked(Context context, UPSNotificationMessage message);

    public abstract void onReceiveRegId(Context context, String regId);
}
