package com.hyphenate.push.platform.vivo;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.vivo.push.model.UPSNotificationMessage;
import com.vivo.push.sdk.OpenClientPushMessageReceiver;

/** Stand-in for the Hyphenate (Easemob) IM SDK's vivo push receiver: a tapped notification opens the app. */
public class EMVivoMsgReceiver extends OpenClientPushMessageReceiver {
    @Override
    public void onNotificationMessageClicked(Context context, UPSNotificationMessage message) {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launch != null) {
            launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(launch);
        }
    }

    /** The SDK uploads the token to the Easemob server, which does not exist here. */
    @Override
    public void onReceiveRegId(Context context, String regId) {
        Log.i("EMVivoMsgReceiver", "vivo push token: " + regId);
    }
}
