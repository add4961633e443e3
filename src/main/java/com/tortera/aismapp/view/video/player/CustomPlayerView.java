/*
 * Hosts a video canvas inside a frame container and drives a CustomPlayer through one of two inner
 * controllers, one rendering to a SurfaceView and one to a TextureView. The view keeps the
 * requested source, looping, mute, clip and seek settings. show() builds or reuses a controller.
 * That controller's first show() adds a canvas child, and its surface callback then creates the
 * player and calls preparePlayer, which uses up the pending seek and clip values. Info and state
 * callbacks travel from the player through the controller to this view, which sets its aspect
 * ratio and passes them to the caller's listeners. Destroying a surface releases its controller,
 * so the next show() builds a new one.
 */
package com.tortera.aismapp.view.video.player;

import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.source.BaseMediaSource;
import androidx.media3.exoplayer.source.ClippingMediaSource;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;

import com.tortera.aismapp.R;

import java.io.IOException;

/**
 * Implements both listener interfaces so players and controllers can report the first frame, size
 * changes and state changes here; each is passed on to infoListener or stateListener when set.
 */
public class CustomPlayerView extends VideoSurfaceContainer implements
        IPlayer.InfoListener,
        IPlayer.PlaybackStateListener {
    
    public static final int DEFAULT_INDEX = 0;

    /**
     * The active controller, or null before the first show() and after releaseController(); it
     * owns the canvas child, the player and the surface.
     */
    public IPlayerController controller;

    /**
     * show() does nothing while this is null or empty, and it replaces a controller whose
     * hasSource rejects this value.
     */
    public String source;
    /**
     * Read when a player is created, so the value also reaches later players; setLooping forwards
     * changes to the current one.
     */
    public boolean looping = true;
    public boolean mute = false;

    public IPlayer.InfoListener infoListener;
    public IPlayer.PlaybackStateListener stateListener;

    /**
     * One-shot seek target used up by the next preparePlayer call, which resets it to -1; it
     * starts at 0, so the first prepare seeks to 0 when the duration is already known.
     */
    public long pendingSeekPosition;
    /**
     * Checked by the surface callbacks right after preparing: when true, the freshly prepared
     * player is paused at once; show() clears it.
     */
    public boolean pendingResume = false;
    /**
     * Clip bounds handed to the next player that preparePlayer sees; -1 means no clip, and both
     * return to -1 once copied.
     */
    public long clipStart = -1;
    public long clipEnd = -1;
    /**
     * Picks the controller type in show(); both constructors set it to true, so the TextureView
     * path is used unless setUseTextureView(false) runs before show().
     */
    public boolean useTextureView;
    /**
     * Set by the preview adapters for their pooled players, which play as soon as they are shown.
     */
    public boolean autoPlay = true;

    public CustomPlayerView(Context context) {
        super(context);
        setUseTextureView(true);
    }

    public CustomPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setUseTextureView(true);
    }

    /**
     * On regaining window focus, a player that is not playing is started again through show(); on
     * losing focus, a playing player is paused through the controller.
     */
    @Override
    public void onWindowFocusChanged(boolean windowFocused) {
        super.onWindowFocusChanged(windowFocused);
        if (windowFocused) {
            boolean isPlaying;
            IPlayer player = controller != null ? controller.getPlayer() : null;
            isPlaying = player != null && ((CustomPlayer) player).isPlaying();
            if (!isPlaying) {
                show();
            }
        }
        if (!windowFocused) {
            boolean isPlaying;
            IPlayer player = controller != null ? controller.getPlayer() : null;
            isPlaying = player != null && ((CustomPlayer) player).isPlaying();
            if (isPlaying) {
                if (controller != null) {
                    controller.pauseIfPlaying();
                } else {
                    pendingResume = true;
                }
            }
        }
    }

    /**
     * Takes effect only when show() next builds a controller; a live controller keeps its type.
     */
    public void setUseTextureView(boolean value) {
        useTextureView = value;
    }

    /**
     * Passes the media overlay flag to the surface of the current controller.
     */
    public void setZOrderMediaOverlay(boolean isMediaOverlay) {
        // Only the SurfaceView controller acts on the flag; the TextureView controller ignores it,
        // and with no controller the flag is dropped.
        if (controller != null) {
            controller.setZOrderMediaOverlay(isMediaOverlay);
        }
    }

    /**
     * Builds a CustomPlayer that reports playback state to the view and info to the given
     * controller, taking looping and mute from the view's fields at this moment. It sets no source
     * or surface; the surface callbacks do that after calling it.
     */
    public static CustomPlayer createPlayer(CustomPlayerView view, IPlayerController controller) {
        CustomPlayer player = new CustomPlayer(view.getContext());
        Player exoPlayer = player.player;
        if (exoPlayer != null) {
            player.volume = 50.0F;
            exoPlayer.setVolume(50.0F);
        }
        player.playbackListener = view;
        player.infoListener = controller;
        player.setRepeat(view.looping);
        player.setMuted(view.mute);
        return player;
    }

    /**
     * Starts playback of the player's sourceUrl unless it is already playing. A pending seek
     * applies only when the player's duration is positive and the target lies in [0, duration];
     * for example, target 5000 with duration 0 is dropped and still cleared to -1. A state of 3 or
     * more resumes the player; otherwise a new cached progressive source is built and prepared.
     * Failures are reported through onPlayerError and never thrown.
     */
    public static void preparePlayer(CustomPlayerView view, IPlayer player) {
        if (view.pendingSeekPosition >= 0) {
            CustomPlayer customPlayer = (CustomPlayer) player;
            Player exoPlayer = customPlayer.player;
            if (exoPlayer != null) {
                long duration = customPlayer.duration;
                if (duration > 0 && view.pendingSeekPosition <= duration && view.pendingSeekPosition >= 0) {
                    exoPlayer.seekTo(view.pendingSeekPosition);
                }
            }
            view.pendingSeekPosition = -1;
        }
        if (view.clipStart >= 0) {
            CustomPlayer customPlayer = (CustomPlayer) player;
            customPlayer.clipStart = view.clipStart;
            customPlayer.clipEnd = view.clipEnd;
            // Cleared so the bounds go to one player only; they shape that player's next fresh
            // prepare.
            view.clipStart = -1;
            view.clipEnd = -1;
        }
        CustomPlayer customPlayer = (CustomPlayer) player;
        // Holding the player's monitor makes the isPlaying check and the start of playback one
        // step for any other code that locks the same player.
        synchronized (customPlayer) {
            if (!customPlayer.isPlaying()) {
                customPlayer.stopPending = false;
                Player exoPlayer = customPlayer.player;
                // A player whose Media3 player or sourceUrl is null goes to the error branch below
                // instead of preparing.
                if (exoPlayer != null && customPlayer.sourceUrl != null) {
                    try {
                        if (customPlayer.playbackState >= 3) {
                            // prepared before: just resume
                            exoPlayer.setPlayWhenReady(true);
                            customPlayer.setState(4, true);
                        } else {
                            customPlayer.setState(1, false);
                            MediaItem item = MediaItem.fromUri(Uri.parse(customPlayer.sourceUrl));
                            // Reads through the shared VideoCache and fills it from the default
                            // upstream source; with FLAG_IGNORE_CACHE_ON_ERROR, a cache error
                            // sends reads straight upstream instead of failing playback.
                            CacheDataSource.Factory factory = new CacheDataSource.Factory()
                                    .setCache(VideoCache.get(customPlayer.appContext))
                                    .setUpstreamDataSourceFactory(new DefaultDataSource.Factory(customPlayer.appContext))
                                    .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR);
                            BaseMediaSource mediaSource = new ProgressiveMediaSource.Factory(factory).createMediaSource(item);
                            long start = customPlayer.clipStart;
                            if (start >= 0) {
                                long end = customPlayer.clipEnd;
                                // Clipping applies only when the end is positive and after the
                                // start; for example, start 2000 and end 7000 become 2000000 to
                                // 7000000, while end -1 leaves the whole file unclipped.
                                if (end > 0 && start < end) {
                                    // clip bounds are in milliseconds, the clipping source expects microseconds
                                    mediaSource = new ClippingMediaSource(mediaSource, start * 1000L, end * 1000L);
                                }
                            }
                            customPlayer.player.setMediaSource(mediaSource);
                            // setPlayWhenReady is set before prepare, so playback begins as soon
                            // as the source is ready with no further call.
                            customPlayer.player.setPlayWhenReady(true);
                            customPlayer.player.prepare();
                        }
                    } catch (Exception e) {
                        // Any exception from building or preparing is wrapped in an IOException
                        // and delivered as a source error through the player's own error path.
                        customPlayer.onPlayerError(ExoPlaybackException.createForSource(new IOException(e), -2));
                    }
                } else {
                    customPlayer.onPlayerError(ExoPlaybackException.createForSource(
                            new IOException("Player is released or no video source to play"), -1));
                }
            }
        }
    }

    @Override
    public void onFirstFrame() {
        if (infoListener != null) {
            infoListener.onFirstFrame();
        }
    }

    @Override
    public void onVideoSizeChanged(int width, int height) {
        // A zero height is skipped to avoid dividing by zero; for example, 1920x1080 sets an
        // aspect ratio of about 1.78.
        if (height != 0) {
            setAspectRatio(width / (float) height);
        }
        if (infoListener != null) {
            infoListener.onVideoSizeChanged(width, height);
        }
    }

    @Override
    public void onPlaybackStateChanged(IPlayer player, int state) {
        if (stateListener != null) {
            stateListener.onPlaybackStateChanged(player, state);
        }
    }

    public void setPlayerFocusChanged(PlayerFocusChanged listener) {
    }

    public void setAutoReleaseCallback(AutoReleaseCallback listener) {
    }

    /**
     * Stops the started player without releasing resources such as the texture.
     */
    public void stopPlayback() {
        // Both controllers keep the player and surface on stop, so a later show() can prepare
        // playback again.
        if (this.controller != null) {
            this.controller.stopPlayback();
        }
    }

    public IPlayer getPlayer() {
        return controller != null ? controller.getPlayer() : null;
    }

    /**
     * Reuses the controller when it is alive and already holds this source; otherwise releases it
     * and builds a new one of the type useTextureView picks. Clearing pendingResume first keeps
     * the surface callbacks from pausing the player this call is about to start.
     */
    public void show() {
        if (TextUtils.isEmpty(source)) {
            return;
        }
        pendingResume = false;
        if (controller == null || controller.isReleased() || !controller.hasSource(source)) {
            releaseController();
            controller = useTextureView ? new TextureViewPlayerController() : new SurfaceViewPlayerController();
            // The new controller has no player yet, so this forwarding does nothing; the player
            // gets looping from view.looping inside createPlayer.
            controller.setLooping(looping);
            controller.setSource(source);
        }
        // On a new controller this only adds the canvas, and playback starts later in its surface
        // callback; on a reused one it prepares the existing player right away.
        controller.show();
    }

    /**
     * Releases the current controller's player and surface and forgets it; its canvas child stays
     * attached until the next controller's show() removes it by id.
     */
    public void releaseController() {
        if (controller != null) {
            controller.release();
            controller = null;
        }
    }

    /**
     * Contract kept by both controller types; it extends InfoListener so the player reports the
     * first frame and size changes to the controller, which passes them to the view.
     */
    public interface IPlayerController extends IPlayer.InfoListener {

        void setLooping(boolean looping);

        void setSource(String source);

        void setMute(boolean mute);

        void show();

        boolean hasSource(String source);

        void stopPlayback();

        boolean release();

        boolean pauseIfPlaying();

        boolean isReleased();

        IPlayer getPlayer();

        void setZOrderMediaOverlay(boolean isMediaOverlay);
    }

    /**
     * Renders through a SurfaceView; the player exists only from surfaceCreated onward, and
     * destroying the surface releases the controller for good.
     */
    public class SurfaceViewPlayerController implements IPlayerController, SurfaceHolder.Callback {

        public SurfaceView surfaceView;
        public CustomPlayer player;

        public String source;
        /**
         * Marks that source differs from the player's sourceUrl; show() resets the player to the
         * new source and clears it.
         */
        public boolean sourceChanged = false;
        public boolean released = false;

        @Override
        public void setLooping(boolean looping) {
            if (player != null) {
                player.setRepeat(looping);
            }
        }

        @Override
        public void setSource(String source) {
            // An empty source always counts as a change, even when repeated, while an equal
            // non-empty source leaves the flag alone.
            if (TextUtils.isEmpty(source) || !source.equals(this.source)) {
                this.source = source;
                sourceChanged = true;
            }
        }

        @Override
        public void setMute(boolean mute) {
            if (player != null) {
                player.setMuted(mute);
            }
        }

        @Override
        public void show() {
            CustomPlayerView container = CustomPlayerView.this;
            // On the first call, replaces any canvas left under the shared id by an earlier
            // controller, so only one is attached. The holder callback is registered before the
            // view is attached so surfaceCreated reaches this controller.
            if (surfaceView == null) {
                View canvas = container.findViewById(R.id.video_canvas);
                if (canvas != null) {
                    container.removeView(canvas);
                }
                final SurfaceView surface = new SurfaceView(container.getContext());
                surfaceView = surface;
                surface.setId(R.id.video_canvas);
                surface.getHolder().addCallback(this);
                surface.getHolder().setFormat(PixelFormat.TRANSLUCENT);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                params.gravity = Gravity.CENTER;
                container.addView(surface, params);
            } else {
                // Later calls prepare the existing player again, first resetting it to the new
                // source if setSource changed it; with no player yet, nothing happens until
                // surfaceCreated.
                if (player != null) {
                    if (sourceChanged) {
                        player.reset();
                        player.sourceUrl = source;
                        sourceChanged = false;
                    }
                    preparePlayer(container, player);
                }
            }
        }

        @Override
        public boolean hasSource(String source) {
            return source != null && source.equals(this.source);
        }

        @Override
        public boolean release() {
            // The flag is tested and set under the controller's lock, so concurrent calls run the
            // teardown once; every later call returns false.
            synchronized (this) {
                if (released) {
                    return false;
                }
                released = true;
            }
            if (player != null) {
                // The state listener is detached and the video surface cleared before the player
                // is released, so the released player no longer reports state to the view.
                player.playbackListener = null;
                Player exoPlayer = player.player;
                if (exoPlayer != null) {
                    exoPlayer.setVideoSurface(null);
                }
                player.release();
                player = null;
            }
            // Only the reference is dropped; the SurfaceView stays in the container until a later
            // show() removes it.
            surfaceView = null;
            return true;
        }

        @Override
        public void setZOrderMediaOverlay(boolean isMediaOverlay) {
            if (surfaceView != null) {
                surfaceView.setZOrderMediaOverlay(isMediaOverlay);
            }
        }

        @Override
        public void stopPlayback() {
            if (player != null) {
                Player exoPlayer = player.player;
                // Stops only a player whose state is above 0; the player is kept, so show() can
                // prepare it again.
                if (exoPlayer != null && player.playbackState > 0) {
                    exoPlayer.stop();
                    player.setState(0, false);
                }
            }
        }

        @Override
        public boolean pauseIfPlaying() {
            if (player != null && player.isPlaying()) {
                player.pause();
                return true;
            } else {
                return false;
            }
        }

        @Override
        public boolean isReleased() {
            return released;
        }

        @Override
        public IPlayer getPlayer() {
            return player;
        }

        @Override
        public void onFirstFrame() {
            CustomPlayerView.this.onFirstFrame();
        }

        @Override
        public void onVideoSizeChanged(int width, int height) {
            CustomPlayerView.this.onVideoSizeChanged(width, height);
        }

        @Override
        public void surfaceCreated(final SurfaceHolder holder) {
            // A surface that arrives after release is ignored, so no player is created for a
            // released controller.
            if (released) {
                return;
            }
            CustomPlayerView container = CustomPlayerView.this;
            // The player is created once per controller with the current source, so sourceChanged
            // is cleared; the holder's Surface becomes its video output.
            if (player == null) {
                player = createPlayer(container, this);
                player.infoListener = this;
                player.sourceUrl = source;
                sourceChanged = false;
                player.setRepeat(container.looping);
                Surface surface = holder.getSurface();
                Player exoPlayer = player.player;
                if (exoPlayer != null) {
                    exoPlayer.setVideoSurface(surface);
                }
            }
            // Runs on every surface creation and uses up any pending seek and clip values.
            preparePlayer(container, player);
            // A pending resume request pauses the player just prepared instead of letting it play.
            if (pendingResume) {
                player.pause();
            }
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

        }

        @Override
        public void surfaceDestroyed(final SurfaceHolder holder) {
            // A destroyed surface ends the controller; isReleased then makes the next
            // CustomPlayerView.show() build a new one.
            release();
        }
    }

    /**
     * Renders through a TextureView that stays transparent until the first frame. It owns the
     * Surface it wraps around the SurfaceTexture.
     */
    public class TextureViewPlayerController implements IPlayerController, TextureView.SurfaceTextureListener  {

        public TextureView textureView;
        public CustomPlayer player;
        private Surface videoSurface;

        public String source;
        public boolean sourceChanged = false;
        public boolean released = false;

        @Override
        public void setLooping(boolean looping) {
            if (player != null) {
                player.setRepeat(looping);
            }
        }

        @Override
        public void setSource(String source) {
            if (TextUtils.isEmpty(source) || !source.equals(this.source)) {
                this.source = source;
                sourceChanged = true;
            }
        }

        @Override
        public void setMute(boolean mute) {
            if (player != null) {
                player.setMuted(mute);
            }
        }

        @Override
        public void show() {
            CustomPlayerView container = CustomPlayerView.this;
            // As in the SurfaceView path, replaces any canvas under the shared id. The listener is
            // set before the view is attached so onSurfaceTextureAvailable reaches this
            // controller.
            if (textureView == null) {
                View canvas = container.findViewById(R.id.video_canvas);
                if (canvas != null) {
                    container.removeView(canvas);
                }
                final TextureView surface = new TextureView(container.getContext());
                // keep the textureView hidden until the first frame is rendered
                surface.setAlpha(0);
                textureView = surface;
                surface.setId(R.id.video_canvas);
                surface.setSurfaceTextureListener(this);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                params.gravity = Gravity.CENTER;
                container.addView(surface, params);
            } else {
                // Same path as the SurfaceView controller: reset to a changed source, then
                // prepare; with no player yet, the texture callback does the work.
                if (player != null) {
                    if (sourceChanged) {
                        player.reset();
                        player.sourceUrl = source;
                        sourceChanged = false;
                    }
                    preparePlayer(container, player);
                }
            }
        }

        @Override
        public boolean hasSource(String source) {
            return source != null && source.equals(this.source);
        }

        @Override
        public boolean release() {
            // Same one-time guard as the SurfaceView controller; only the first call tears down
            // and returns true.
            synchronized (this) {
                if (released) {
                    return false;
                }
                released = true;
            }
            if (player != null) {
                player.playbackListener = null;
                Player exoPlayer = player.player;
                if (exoPlayer != null) {
                    exoPlayer.setVideoSurface(null);
                }
                player.release();
                player = null;
            }
            // The wrapping Surface belongs to this controller, so it is freed only after the
            // player has been detached from it and released.
            if (videoSurface != null) {
                videoSurface.release();
                videoSurface = null;
            }
            textureView = null;
            return true;
        }

        @Override
        public void setZOrderMediaOverlay(boolean isMediaOverlay) {
            // do nothing
        }

        @Override
        public void stopPlayback() {
            // hide the textureView again until the next first frame
            if (textureView != null) {
                textureView.setAlpha(0);
            }
            // Same stop rule as the SurfaceView controller: only a player whose state is above 0
            // is stopped, and it is kept for a later prepare.
            if (player != null) {
                Player exoPlayer = player.player;
                if (exoPlayer != null && player.playbackState > 0) {
                    exoPlayer.stop();
                    player.setState(0, false);
                }
            }
        }

        @Override
        public boolean pauseIfPlaying() {
            if (player != null && player.isPlaying()) {
                player.pause();
                return true;
            } else {
                return false;
            }
        }

        @Override
        public boolean isReleased() {
            return released;
        }

        @Override
        public IPlayer getPlayer() {
            return player;
        }

        @Override
        public void onFirstFrame() {
            // Reveals the canvas, hidden at creation or by stopPlayback, before passing the event
            // on to the view.
            if (textureView != null) {
                textureView.setAlpha(1);
            }
            CustomPlayerView.this.onFirstFrame();
        }

        @Override
        public void onVideoSizeChanged(int width, int height) {
            CustomPlayerView.this.onVideoSizeChanged(width, height);
        }

        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
            if (released) {
                return;
            }
            CustomPlayerView container = CustomPlayerView.this;
            if (player == null) {
                player = createPlayer(container, this);
                player.sourceUrl = source;
                sourceChanged = false;
                player.setRepeat(container.looping);
                // Wraps the SurfaceTexture in a Surface the player can render to, kept in
                // videoSurface so release() can free it.
                videoSurface = new Surface(surface);
                Player exoPlayer = player.player;
                if (exoPlayer != null) {
                    exoPlayer.setVideoSurface(videoSurface);
                }
            }
            preparePlayer(container, player);
            // As in the SurfaceView path, a pending resume request pauses the freshly prepared
            // player.
            if (pendingResume) {
                player.pause();
            }
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

        }

        @Override
        public boolean onSurfaceTextureDestroyed(final SurfaceTexture surface) {
            // Returning true tells the TextureView to release the SurfaceTexture itself, while
            // release() frees only the wrapping Surface.
            release();
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surface) {

        }
    }

    public void setInfoListener(IPlayer.InfoListener listener) {
        this.infoListener = listener;
    }

    public void setStateListener(IPlayer.PlaybackStateListener listener) {
        this.stateListener = listener;
    }

    /**
     * Stored on the view for players created later and forwarded to the current controller's
     * player, if there is one.
     */
    public void setLooping(boolean looping) {
        this.looping = looping;
        if (controller != null) {
            controller.setLooping(looping);
        }
    }

    /**
     * The controller takes the new source and marks it changed, so a following show() keeps that
     * controller, because hasSource now matches, and resets its player to the new source. Without
     * a controller, the value waits for show().
     */
    public void setSource(String source) {
        this.source = source;
        if (controller != null) {
            controller.setSource(source);
        }
    }

    /**
     * Stored for createPlayer to read and forwarded to any current player.
     */
    public void setMute(boolean mute) {
        this.mute = mute;
        if (controller != null) {
            controller.setMute(mute);
        }
    }

    public interface PlayerFocusChanged {
    }

    public interface AutoReleaseCallback {
    }

}
