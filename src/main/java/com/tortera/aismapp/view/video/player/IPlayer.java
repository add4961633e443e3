package com.tortera.aismapp.view.video.player;

/**
 * Player callbacks. CustomPlayerView implements both listeners, and its controllers relay info
 * callbacks to it.
 */
public interface IPlayer {
    interface InfoListener {

        /**
         * Notify the info: the first video frame is rendered
         */
        void onFirstFrame();

        /**
         * Notify the info: the video size changed
         */
        void onVideoSizeChanged(int newVideoWidth, int newVideoHeight);
    }

    interface PlaybackStateListener {
        void onPlaybackStateChanged(IPlayer player, int state);
    }
}
