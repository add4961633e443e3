package io.agora.rtc2;

import android.content.Context;

/** Stand-in for the Agora RTC SDK's RtcEngineConfig: what RtcEngine.create needs. */
public class RtcEngineConfig {
    public Context mContext;
    public String mAppId;
    public IRtcEngineEventHandler mEventHandler;
}
