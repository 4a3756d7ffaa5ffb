/*
 * Wraps a player for trim previews. The constructor creates the player with a DefaultTrackSelector
 * and passes it playerListener. setSource stores a parsed URI, and prepare builds a progressive
 * media source from that URI and passes it to the player. playerListener maps each reported state
 * number to a TrimmingReactVideoPlayerState for stateListener and turns progress tracking on only
 * in the playing case, so TrimmingProgressUpdater calls onProgress once a second. After release
 * the player is null, and play2, pause, seekTo and prepare then log an error and return.
 */
package com.lorletix.twilight.modules.trimming;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Surface;

import com.facebook.debug.log.BLog;
import com.facebook.secure.uriparser.SecureUriParser;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.BundledExtractorsAdapter;
import com.google.android.exoplayer2.source.ProgressiveMediaExtractor;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;
import com.google.android.exoplayer2.util.Util;

import javax.annotation.Nullable;

public class TrimmingVideoPlayer implements TrimmingProgressUpdater.ProgressCallback {

    private static final String TAG = "TrimmingVideoPlayer";
    @Nullable
    protected SimpleExoPlayer player;
    protected final TrimmingProgressUpdater progressUpdater = new TrimmingProgressUpdater();

    /**
     * Recorded by pauseIfPlaying from the player's state just before it pauses.
     */
    private boolean wasPlaying;
    /**
     * Cleared by setSource and set once prepare has passed a source to the player.
     */
    protected boolean prepared;
    /**
     * Set by the error callback and not reset anywhere in this class, so every later state 1 is
     * reported as ERROR, even after a new source is set.
     */
    boolean hasError;
    /**
     * When true, prepare passes true to the player, starts tracking and clears the flag.
     */
    private boolean pendingPlay;
    @Nullable
    private Uri sourceUri;
    /**
     * This class applies the surface only in prepare, and only when it is not null.
     */
    @Nullable
    Surface surface;

    /**
     * Receives mapped states and progress in whole seconds. When it is null, playerListener
     * returns before mapping, so state changes also stop toggling progress tracking.
     */
    @Nullable
    PlayerStateChangedListener stateListener;
    public interface PlayerStateChangedListener {
        void onStateChanged(TrimmingReactVideoPlayerState playerState);
        void onProgress(int progress);
    }
    Context context;

    public TrimmingVideoPlayer(Context context) {
        this.context =  context;
        // playerListener is declared below the constructor, but as a field initializer it is
        // already assigned when this line runs.
        this.player = ExoPlayerFactory.a(context, new DefaultTrackSelector(new AdaptiveTrackSelection.Factory(null)));
        this.player.a(this.playerListener);
    }

    private final Player.Listener playerListener = new Player.Listener() {
        @Override
        public final void a(boolean playWhenReady, int playbackState) {
            if (stateListener == null) {
                return;
            }

            TrimmingReactVideoPlayerState playerState;
            switch (playbackState) {
                case 1:
                    // hasError tells a failed state 1 apart from a plain one. Example: after the
                    // error callback, a report of 1 yields ERROR instead of IDLE.
                    playerState = hasError ? TrimmingReactVideoPlayerState.ERROR : TrimmingReactVideoPlayerState.IDLE;
                    break;
                case 2:
                    playerState = TrimmingReactVideoPlayerState.BUFFERING;
                    break;
                case 3:
                    playerState = playWhenReady ? TrimmingReactVideoPlayerState.PLAYING : TrimmingReactVideoPlayerState.READY;
                    break;
                case 4:
                    playerState = TrimmingReactVideoPlayerState.ENDED;
                    break;
                default:
                    playerState = TrimmingReactVideoPlayerState.UNDEFINED;
                    break;
            }
            stateListener.onStateChanged(playerState);

            // Example: state 3 with playWhenReady true starts tracking. The same state with false,
            // or any other state such as 2, stops it, so progress updates pause while buffering.
            setProgressTracking(playbackState == 3 && playWhenReady);
        }

        @Override
        public final void a(PlaybackException error) { hasError = true; }
        @Override
        public final void a(Tracks trackGroups) { }
        @Override
        public final void a(PlaybackParameters params) { }
        @Override
        public final void a() { }
    };

    public final void setSource(String source) {
        // Resetting prepared means the new URI reaches the player only when prepare is called
        // again.
        this.sourceUri = SecureUriParser.parse(source, null);
        this.prepared = false;
    }

    public final void setProgressTracking(boolean track) {
        if (track) {
            SimpleExoPlayer player = this.player;
            if (player != null) {
                int updateInterval = TrimmingProgressUpdater.UPDATE_INTERVAL_MS;
                TrimmingProgressUpdater progressUpdater = this.progressUpdater;
                progressUpdater.player = player;
                progressUpdater.callback = this;
                // The loop restarts only when it is inactive or the interval changed, so repeated
                // calls while playing queue no extra runs. removeCallbacks before post keeps at
                // most one run pending.
                if (!progressUpdater.active || updateInterval != progressUpdater.intervalMs) {
                    progressUpdater.intervalMs = updateInterval;
                    progressUpdater.active = true;
                    progressUpdater.handler.removeCallbacks(progressUpdater);
                    progressUpdater.handler.post(progressUpdater);
                }
                return;
            }
        }
        // Reached when track is false or the player is null. stop cancels the pending run and
        // drops the updater's references.
        this.progressUpdater.stop();
    }

    public final void play2() {
        if (this.player == null) {
            BLog.e(TAG, "play() called when mPlayer null");
            return;
        }

        this.player.a(true);
        setProgressTracking(true);
    }

    public final void pause() {
        if (this.player == null) {
            BLog.e(TAG, "pause() called when mPlayer null");
            return;
        }

        this.player.a(false);
        setProgressTracking(false);
    }

    public final void seekTo(double positionSeconds) {
        if (this.player == null) {
            BLog.e(TAG, "seekTo() called when mPlayer null");
            return;
        }
        // Seconds are rounded to whole milliseconds, so 1.2345 becomes 1235. After the seek, false
        // is passed as in pause and tracking is turned off.
        this.player.a((int) Math.round(positionSeconds * 1000.0));
        this.player.a(false);
        setProgressTracking(false);
    }

    public final void pauseIfPlaying() {
        if (this.player != null) {
            // Read before pause is called, so it reflects the state from before pausing.
            this.wasPlaying = this.player.c.d;
            pause();
        }
    }

    public final void prepare() {
        if (this.player == null) {
            BLog.e(TAG, "prepare called when mPlayer null");
            return;
        }

        Uri uri = this.sourceUri;
        // With no source set, prepare does nothing and prepared stays false.
        if (uri != null) {
            String userAgent;
            DefaultDataSourceFactory factory;
            MediaItem mediaItem;
            ProgressiveMediaExtractor.Factory fac;

            if (uri.getScheme() == null || TextUtils.isEmpty(this.sourceUri.getScheme())) {
                userAgent = Util.a(this.context, "ExoHttpSource");
            } else {
                userAgent = Util.a(this.context, "ExoHttpSource");
            }
            factory = new DefaultDataSourceFactory(this.context, userAgent, null);

            MediaItem.Builder builder = new MediaItem.Builder();
            builder.a = uri;
            mediaItem = builder.a();
            fac = unused -> new BundledExtractorsAdapter(new DefaultExtractorsFactory());
            ProgressiveMediaSource mediaSource = new ProgressiveMediaSource(mediaItem, factory, fac, DrmSessionManager.m, new DefaultLoadErrorHandlingPolicy(3));
            Surface surface = this.surface;
            // The surface is passed to the player before the media source. A null surface is
            // skipped.
            if (surface != null) {
                this.player.a(surface);
            }
            this.player.a(mediaSource);
            this.prepared = true;
            // A pending play request is honored only here, with tracking started as in play2.
            if (this.pendingPlay) {
                this.player.a(true);
                setProgressTracking(true);
                this.pendingPlay = false;
            }
        }
    }

    @Override
    public final void onProgress(int progressMs) {
        if (this.stateListener != null) {
            // Integer division truncates: 2999 becomes 2, so the listener sees whole seconds.
            this.stateListener.onProgress(progressMs / 1000);
        }
    }

    public final void release() {
        if (this.player != null) {
            this.player.b();
            this.player = null;
        }
        // Runs even when the player was already null, so the updater cancels its queued run and
        // drops its player and callback references.
        this.progressUpdater.stop();
    }
}
