/*
 * Wraps a media3 ExoPlayer and translates its callbacks into the wrapper's own integer states.
 * These go to a PlaybackStateListener, while the first frame and video size go to an InfoListener.
 * The codes used here are 0 idle, 2 buffering, 3 then 4 when ready, 5 paused, 6 ended and -1
 * error. setState and dispatchState repost themselves to the main thread when called from another
 * thread, so the stored state and the listener calls change only there. release comes last;
 * afterwards player is null and the methods that check it do nothing.
 */
package com.tortera.aismapp.view.video.player;

import android.content.Context;
import android.os.Looper;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.exoplayer.ExoPlayer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CustomPlayer implements IPlayer, Player.Listener {
    public final Context appContext;
    public ExoPlayer player;
    /**
     * Holds the wrapper's own code, not a Player.STATE_* value; isPlaying counts only 4 as
     * playing.
     */
    public int playbackState;
    public PlaybackStateListener playbackListener;
    public InfoListener infoListener;
    public String sourceUrl;
    public long duration;
    public long lastPosition = -1;
    public long lastBufferedPosition = -1;
    /**
     * A negative value means no volume was chosen, so unmuting falls back to full volume 1.
     */
    public float volume = -1f;
    /**
     * Set by pause, so that a later change to READY pauses again instead of reporting playing.
     */
    public boolean stopPending;
    /** Clip bounds in milliseconds for the next media source, -1 when unset (set by CustomPlayerView). */
    public long clipStart = -1;
    public long clipEnd = -1;
    public final Logger logger = LoggerFactory.getLogger(CustomPlayer.class);

    public CustomPlayer(Context context) {
        // Only the application context is kept, while the given context builds the player. The
        // wrapper registers itself for callbacks, and the state starts at 0.
        appContext = context.getApplicationContext();
        player = new ExoPlayer.Builder(context).build();
        player.addListener(this);
        playbackState = 0;
    }

    public boolean isPlaying() {
        return playbackState == 4;
    }

    public void setMuted(boolean muted) {
        if (player == null) {
            return;
        }
        if (muted) {
            player.setVolume(0);
        } else {
            player.setVolume(volume >= 0 ? volume : 1f);
        }
    }

    public void dispatchState(int state) {
        // Off the main thread the call is reposted and returns at once, so the listener always
        // runs on the main thread.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            ThreadExecutor.runOnMainThread(() -> dispatchState(state));
            return;
        }
        if (playbackListener != null) {
            playbackListener.onPlaybackStateChanged(this, state);
        }
    }

    public void pause() {
        if (player != null) {
            player.setPlayWhenReady(false);
            setState(5, true);
        }

        stopPending = true;
    }

    public void reset() {
        // Errored (-1) or idle players are not stopped here. Passing notify false means a reset
        // never reports state 0 to the listener.
        if (player != null && playbackState > 0) {
            player.stop();
            setState(0, false);
        }
        setState(0, false);
        duration = 0;
        lastPosition = -1;
        lastBufferedPosition = -1;
        sourceUrl = null;
    }

    public void setRepeat(boolean repeat) {
        if (player == null) {
            return;
        }
        if (repeat) {
            player.setRepeatMode(Player.REPEAT_MODE_ONE);
        } else {
            player.setRepeatMode(Player.REPEAT_MODE_OFF);
        }
    }

    public void setState(int value, boolean notify) {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            ThreadExecutor.runOnMainThread(() -> setState(value, notify));
            return;
        }
        // A value equal to the current one is dropped without notifying. When called from another
        // thread, the field changes only after the reposted call runs.
        if (playbackState == value) {
            return;
        }
        playbackState = value;
        if (notify) {
            dispatchState(value);
        }
    }

    @Override
    public void onIsLoadingChanged(boolean isLoading) {
        Player.Listener.super.onIsLoadingChanged(isLoading);
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        Player.Listener.super.onPlaybackParametersChanged(playbackParameters);
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        Player.Listener.super.onPlaybackStateChanged(playbackState);
        // The parameter hides the field. These cases rewrite the local value, and the final
        // setState stores it, so until then the field keeps the previous state.
        switch (playbackState) {
            case Player.STATE_BUFFERING:
                playbackState = 2;
                break;
            case Player.STATE_READY:
                playbackState = 4;

                if (player != null && (player.getDuration() > 0)) {
                    duration = player.getDuration();
                }

                // When a pause was requested, pause() stores and reports 5 and returns, so 4 is
                // never reported.
                if (stopPending) {
                    pause();
                    return;
                }

                // Trace from buffering: the field is 2 and the local is 4, so isPlaying() reads
                // the field and is false. Listeners then get 3 here and 4 from the setState at the
                // end.
                if (!isPlaying()) {
                    setState(3, true);
                }
                break;

            case Player.STATE_ENDED:
                playbackState = 6;
                break;
            case Player.STATE_IDLE:
                playbackState = 0;
                break;
            // Any other state returns without changing the field or notifying.
            default:
                return;
        }

        setState(playbackState, true);
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
    }

    @Override
    public void onPlayerError(PlaybackException error) {
        Player.Listener.super.onPlayerError(error);
        // Reports -1 to the listener, then prints the error's stack trace when there is one.
        setState(-1, true);

        if (error != null) {
            error.printStackTrace();
        }
    }

    @Override
    public void onTimelineChanged(Timeline timeline, int reason) {
        Player.Listener.super.onTimelineChanged(timeline, reason);
    }

    @Override
    public void onPositionDiscontinuity(
            Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
        Player.Listener.super.onPositionDiscontinuity(oldPosition, newPosition, reason);
        // When playback moves on by itself, for example when REPEAT_MODE_ONE loops, listeners get
        // 6 and then 4 if the stored state is 4. The stored state itself does not change.
        if (reason == Player.DISCONTINUITY_REASON_AUTO_TRANSITION) {
            dispatchState(6);
            if (isPlaying()) {
                dispatchState(4);
            }
        }
    }
    @Override
    public void onRenderedFirstFrame() {
        if (infoListener != null) {
            infoListener.onFirstFrame();
        }
    }
    @Override
    public void onTracksChanged(Tracks tracks) {
        Player.Listener.super.onTracksChanged(tracks);
    }

    @Override
    public void onVideoSizeChanged(VideoSize videoSize) {
        Player.Listener.super.onVideoSizeChanged(videoSize);

        if (infoListener != null) {
            infoListener.onVideoSizeChanged(videoSize.width, videoSize.height);
        }
    }

    public synchronized void release() {
        // The surface is cleared and the state reset before the player is released. The listeners
        // are dropped before player.release, so callbacks it triggers reach neither of them.
        if (player != null) {
            player.clearVideoSurface();
            reset();
            playbackListener = null;
            infoListener = null;
            player.release();
            player = null;
        }
    }
}
