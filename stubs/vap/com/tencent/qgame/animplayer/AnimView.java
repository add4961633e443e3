package com.tencent.qgame.animplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.tencent.qgame.animplayer.inter.IAnimListener;
import com.tencent.qgame.animplayer.inter.OnResourceClickListener;
import com.tencent.qgame.animplayer.util.ScaleType;

import java.io.File;

/**
 * Stand-in for VAP's AnimView (Tencent's alpha-video gift animation player). It decodes and shows
 * nothing: playing a file reports config-ready, start and completion to the listener (failure when the file
 * is missing or a stop was asked for), so callers go on as after a played animation.
 */
public class AnimView extends FrameLayout {
    /** The SDK's error type for a file that cannot be read. */
    public static final int ERROR_TYPE_FILE_ERROR = 10007;
    public final AnimPlayer player = new AnimPlayer();
    private IAnimListener listener;
    private ScaleType scaleType = ScaleType.FIT_XY;
    private boolean mute;
    private OnResourceClickListener resourceClickListener;

    public AnimView(Context context) {
        super(context);
    }

    public AnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAnimListener(IAnimListener listener) {
        this.listener = listener;
    }

    public void setScaleType(ScaleType scaleType) {
        this.scaleType = scaleType;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public void setOnResourceClickListener(OnResourceClickListener listener) {
        resourceClickListener = listener;
    }

    public void startPlay(File file) {
        player.decoder.isStopReq = false;
        player.audioPlayer.isStopReq = false;
        post(() -> {
            if (listener == null) return;
            if (file == null || !file.canRead()) {
                listener.onFailed(ERROR_TYPE_FILE_ERROR, "file can't read: " + file);
                return;
            }
            AnimConfig config = new AnimConfig(file);
            if (!listener.onVideoConfigReady(config) || player.decoder.isStopReq) return;
            listener.onVideoStart();
            listener.onVideoComplete();
            listener.onVideoDestroy();
        });
    }
}
