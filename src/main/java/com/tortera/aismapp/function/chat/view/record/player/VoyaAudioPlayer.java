/*
 * Plays one audio path or URL through a MediaPlayer that is rebuilt on every start, with transient
 * audio focus and output routed to the speaker. Preparation is asynchronous; once prepared,
 * playback begins and a runnable on this object's handler polls the position every 100 ms for the
 * callback. Completion, errors, stop and focus loss all go through release, which abandons focus,
 * frees the player and cancels polling, so after any of them the player field is null.
 */
package com.tortera.aismapp.function.chat.view.record.player;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.text.TextUtils;

import java.io.IOException;
import java.util.Locale;

public class VoyaAudioPlayer implements MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener {

    public MediaPlayer mediaPlayer;

    public final AudioManager audioManager;
    public final LemonAudioFocusChangeListener focusListener;
    /**
     * Set to STREAM_MUSIC on every start; it also drives the speakerphone choice.
     */
    public int streamType = 0;
    public int position = -1;
    /**
     * Source handed to setDataSource; start does nothing while it is null or empty.
     */
    public String dataSource = null;

    public VoyaAudioPlayerCallback callback;
    public final Handler handler;
    public final ProgressRunnable progressRunnable;

    public VoyaAudioPlayer(Context context){
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        focusListener = new LemonAudioFocusChangeListener();
        // Bound to the looper of the constructing thread, so that thread must have one, as the
        // main thread does.
        handler = new Handler();
        progressRunnable = new ProgressRunnable();
    }

    /**
     * Runs before every start and after every end, so the null check lets it run again on an
     * already released player.
     */
    public final void release() {
        audioManager.abandonAudioFocus(focusListener);
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        handler.removeCallbacks(progressRunnable);
    }

    public final boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    public final void start() {
        if (TextUtils.isEmpty(dataSource)) {
            return;
        }
        streamType = AudioManager.STREAM_MUSIC;
        // Tears down any earlier player so two playback sessions never overlap.
        release();
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setLooping(false);
        mediaPlayer.setAudioStreamType(streamType);
        mediaPlayer.setVolume(1.0f, 1.0f);
        // Speaker is switched on because the stream here is always STREAM_MUSIC.
        audioManager.setSpeakerphoneOn(streamType == AudioManager.STREAM_MUSIC);
        audioManager.requestAudioFocus(focusListener, streamType, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);

        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnErrorListener(this);
        try {
            mediaPlayer.setDataSource(dataSource);
            // Playback actually begins in onPrepared; preparation failures arrive through onError.
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            // Only IOException is caught here; the player is released before the callback hears
            // the message.
            release();
            if (callback != null) {
                callback.onError(e.getMessage());
            }
        }
    }

    /**
     * onStop fires only when a player existed, so a second stop in a row reports nothing.
     */
    public final void stop() {
        if (mediaPlayer != null) {
            release();
            if (callback != null) {
                callback.onStop();
            }
        }
    }

    public class LemonAudioFocusChangeListener implements AudioManager.OnAudioFocusChangeListener {
        @Override
        public void onAudioFocusChange(int focusChange) {
            switch (focusChange) {
                case AudioManager.AUDIOFOCUS_GAIN:
                    if (isPlaying()) {
                        mediaPlayer.setVolume(1f, 1f);
                    }
                    break;
                // Any non-duck loss stops playback outright and reports onStop; regaining focus
                // later does not restart it.
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                case AudioManager.AUDIOFOCUS_LOSS:
                    stop();
                    break;
                // Ducking drops volume to a tenth; the GAIN case restores full volume.
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                    if (isPlaying()) {
                        mediaPlayer.setVolume(0.1f, 0.1f);
                    }
                    break;
                default: break;
            }
        }
    }

    public class ProgressRunnable implements Runnable {
        @Override
        public void run() {
            if (callback != null) {
                // Reports 0 once the player has been released.
                callback.onProgress(mediaPlayer != null ? mediaPlayer.getCurrentPosition() : 0);
            }
            // Reschedules every 100 ms while playing; otherwise clears all pending work on this
            // handler, which ends the loop.
            if (isPlaying()) {
                handler.postDelayed(this, 100);
            } else {
                handler.removeCallbacksAndMessages(null);
            }
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        release();
        if (callback != null) {
            callback.onCompletion();
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        release();
        if (callback != null) {
            callback.onError(String.format(Locale.getDefault(), "OnErrorListener what:%d extra:%d", what, extra));
        }
        // Returning true marks the error as handled, so MediaPlayer does not also call
        // onCompletion.
        return true;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // Starts playback only if the player field is still set; the callback and polling run
        // either way.
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
        if (callback != null) {
            callback.onPrepared();
        }
        // The first run reports the position immediately, then repeats while playing.
        handler.post(progressRunnable);
    }
}
