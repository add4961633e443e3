package io.agora.rtc2;

import android.text.TextUtils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the Agora RTC SDK's RtcEngine (its native media engine cannot run on the JVM). It joins and
 * leaves channels and reports that through the event handler on its own thread, as the SDK does, but
 * carries no audio: no frames are published and no remote user ever joins.
 */
public abstract class RtcEngine {
    private static Engine engine;

    public static synchronized RtcEngine create(RtcEngineConfig config) throws Exception {
        if (config == null || config.mContext == null || TextUtils.isEmpty(config.mAppId)) {
            throw new IllegalArgumentException("RtcEngineConfig needs a context and an app id");
        }
        if (engine == null) engine = new Engine(config.mEventHandler);
        return engine;
    }

    public static synchronized void destroy() {
        if (engine != null) {
            engine.thread.shutdown();
            engine = null;
        }
    }

    /**
     * What the SDK reports when the other side of the call joins the channel this engine is in. No
     * peer exists here, so whoever stands for the other side calls this.
     */
    public static synchronized void remoteUserJoined(int uid) {
        Engine e = engine;
        if (e != null && e.channel != null) e.post(() -> e.handler.onUserJoined(uid, 0));
    }

    public abstract int joinChannelWithUserAccount(String token, String channelName, String userAccount, ChannelMediaOptions options);

    public abstract int leaveChannel();

    public abstract int setDefaultAudioRoutetoSpeakerphone(boolean defaultToSpeaker);

    public abstract int setEnableSpeakerphone(boolean enabled);

    public abstract int muteRecordingSignal(boolean muted);

    private static final class Engine extends RtcEngine {
        private static final int ERR_INVALID_ARGUMENT = -2;
        private static final int ERR_REFUSED = -5;
        private final ExecutorService thread = Executors.newSingleThreadExecutor();
        private final IRtcEngineEventHandler handler;
        private String channel;
        private boolean speakerphone;
        private boolean recordingMuted;

        Engine(IRtcEngineEventHandler handler) {
            this.handler = handler;
        }

        /** The local uid: the account itself when it is a number, else derived from it. */
        @Override
        public synchronized int joinChannelWithUserAccount(String token, String channelName, String userAccount, ChannelMediaOptions options) {
            if (TextUtils.isEmpty(channelName) || TextUtils.isEmpty(userAccount)) return ERR_INVALID_ARGUMENT;
            if (channel != null) return ERR_REFUSED;
            channel = channelName;
            int uid;
            try {
                uid = Integer.parseInt(userAccount);
            } catch (NumberFormatException e) {
                uid = userAccount.hashCode() & Integer.MAX_VALUE;
            }
            long start = System.currentTimeMillis();
            int localUid = uid;
            post(() -> {
                handler.onConnectionStateChanged(Constants.CONNECTION_STATE_CONNECTING, 0);
                handler.onConnectionStateChanged(Constants.CONNECTION_STATE_CONNECTED, Constants.CONNECTION_CHANGED_JOIN_SUCCESS);
                handler.onJoinChannelSuccess(channelName, localUid, (int) (System.currentTimeMillis() - start));
            });
            return 0;
        }

        @Override
        public synchronized int leaveChannel() {
            if (channel != null) {
                channel = null;
                post(() -> handler.onConnectionStateChanged(Constants.CONNECTION_STATE_DISCONNECTED, Constants.CONNECTION_CHANGED_LEAVE_CHANNEL));
            }
            return 0;
        }

        @Override
        public int setDefaultAudioRoutetoSpeakerphone(boolean defaultToSpeaker) {
            speakerphone = defaultToSpeaker;
            return 0;
        }

        @Override
        public int setEnableSpeakerphone(boolean enabled) {
            speakerphone = enabled;
            return 0;
        }

        @Override
        public int muteRecordingSignal(boolean muted) {
            recordingMuted = muted;
            return 0;
        }

        private void post(Runnable event) {
            if (handler != null && !thread.isShutdown()) thread.execute(event);
        }
    }
}
