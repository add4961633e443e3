package com.tencent.qgame.animplayer.inter;

import com.tencent.qgame.animplayer.AnimConfig;

/**
 * Stand-in for VAP's IAnimListener: events of one animation playback. onVideoComplete, onVideoDestroy and
 * onFailed do nothing unless overridden (the app implements only the first three).
 */
public interface IAnimListener {
    /** False stops the playback before it starts. */
    default boolean onVideoConfigReady(AnimConfig config) {
        return true;
    }

    void onVideoStart();

    void onVideoRender(int frameIndex, AnimConfig config);

    default void onVideoComplete() {
    }

    default void onVideoDestroy() {
    }

    default void onFailed(int errorType, String errorMsg) {
    }
}
