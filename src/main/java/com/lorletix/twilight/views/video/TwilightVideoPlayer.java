/*
 * Wraps an Android VideoView in a FrameLayout and turns MediaPlayer preparation, completion, error
 * and info events, plus periodic progress, into ReactVideoPlayerState and size updates for an
 * optional PlayerStateChangedListener. The source is loaded lazily: setVideoUri only stores the
 * URI, and the next applyPendingVolume or setVolumeInstantly hands it to the VideoView. Play
 * requests made while the React host is not resumed are stored in startPending and
 * startPositionMs, then replayed in onHostResume. After preparation, onMeasure resizes the view to
 * the video's aspect ratio in fit or crop mode.
 */
package com.lorletix.twilight.views.video;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.VideoView;

import com.facebook.react.bridge.LifecycleEventListener;
import com.facebook.react.bridge.ReactContext;
import com.facebook.secure.uriparser.SecureUriParser;
import com.lorletix.twilight.modules.sound.TwilightSoundConfiguration;

import javax.annotation.Nullable;

/** Video player view backed by a VideoView that reports state and progress to a listener. */
public class TwilightVideoPlayer extends FrameLayout
    implements MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener,
        MediaPlayer.OnInfoListener,
        MediaPlayer.OnPreparedListener,
        LifecycleEventListener,
        ProgressUpdater.ProgressCallback {
  /**
   * Assigned only in onPrepared and cleared in release; while null, volume changes are only
   * stored.
   */
  @Nullable protected MediaPlayer mediaPlayer;
  protected VideoView videoView;
  /**
   * True once the current URI has been given to the VideoView. setVideoUri resets it so the next
   * prepare loads the new source.
   */
  protected boolean sourceSet;

  /**
   * Zero until the first onPrepared; onMeasure skips aspect correction while either is zero.
   */
  private int videoWidth;
  private int videoHeight;

  private float volume;

  /**
   * Milliseconds to seek to in onHostResume, which then resets it to 0. onHostPause overwrites it
   * with the current position.
   */
  private int startPositionMs;
  /**
   * Set when playback was requested, or was active, while the host was not resumed; onHostResume
   * plays and clears it.
   */
  private boolean startPending;
  private boolean volumePending;

  /**
   * play and playFrom start the VideoView only while this is true.
   */
  private boolean hostResumed;

  // 0 = fit, 1 = crop
  private int scaleMode = 0;

  protected final ProgressUpdater progressUpdater = new ProgressUpdater();
  @Nullable private TwilightVideoPlayer.PlayerStateChangedListener stateListener;
  private Uri videoUri;

  public TwilightVideoPlayer(ReactContext reactContext) {
    super(reactContext);
    // Registers for host lifecycle callbacks; release unregisters.
    reactContext.addLifecycleEventListener(this);

    videoView = new VideoView(reactContext);
    videoView.setWillNotDraw(false);
    videoView.setOnPreparedListener(this);
    videoView.setOnCompletionListener(this);
    videoView.setOnErrorListener(this);
    videoView.setOnInfoListener(this);
    // setAudioFocusRequest exists only from API 26. AUDIOFOCUS_NONE keeps playback from requesting
    // audio focus.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      if (TwilightSoundConfiguration.getInstance().getEnabled()) {
        videoView.setAudioFocusRequest(AudioManager.AUDIOFOCUS_NONE);
      }
    }
    this.addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
  }

  /**
   * Called from onHostDestroy.
   */
  protected final void release() {
    videoView.stopPlayback();
    mediaPlayer = null;

    progressUpdater.stop();

    ((ReactContext) getContext()).removeLifecycleEventListener(this);
  }

  public void setStartPosition(int seconds) {
    startPositionMs = secondsToMillis(seconds);
  }

  public void setVideoUri(@Nullable String videoUri) {
    sourceSet = false;

    // A null URI clears sourceSet but keeps the previous URI, so the next prepare reloads it.
    if (videoUri == null) {
      return;
    }

    this.videoUri = SecureUriParser.parse(videoUri, null);
  }

  public void setStateChangedListener(TwilightVideoPlayer.PlayerStateChangedListener listener) {
    stateListener = listener;
  }

  public void setPeriodicUpdatesEnabled(boolean periodicUpdatesEnabled) {
    if (periodicUpdatesEnabled) {
      int progressUpdateMs = getProgressUpdateMs();
      progressUpdater.videoView = videoView;
      progressUpdater.callback = this;
      // Restart the updates only when they are stopped or the interval changed.
      if (!progressUpdater.running || progressUpdateMs != progressUpdater.intervalMs) {
        progressUpdater.intervalMs = progressUpdateMs;
        progressUpdater.running = true;
        // Removing any pending post before posting keeps a single tick chain when only the
        // interval changes.
        progressUpdater.handler.removeCallbacks(progressUpdater);
        progressUpdater.handler.post(progressUpdater);
      }
    } else {
      progressUpdater.stop();
    }
  }

  protected int getProgressUpdateMs() {
    return ProgressUpdater.UPDATE_INTERVAL_MS;
  }

  public void setVolume(float volumeLevel) {
    // Only stores the level; applyPendingVolume or onPrepared passes it to the player.
    volumePending = true;
    volume = volumeLevel;
  }

  /** Sets video volume level instantly, instead of deferring it like setVolume */
  public void setVolumeInstantly(float volumeLevel) {
    volume = volumeLevel;
    if (!sourceSet) {
      // Loading the source here lets onPrepared apply the stored volume once the player is ready.
      prepare();
    }

    if (mediaPlayer != null) {
      try {
        mediaPlayer.setVolume(volume, volume);
      } catch (IllegalStateException ignored) {
      }
    }
  }

  public void setScaleMode(int scaleMode) {
    if (this.scaleMode == scaleMode) {
      return;
    }

    this.scaleMode = scaleMode;
    relayout();
  }

  /**
   * Also the point where a newly set source is loaded. volumePending stays true while the player
   * is unprepared or rejects the call, so a later call retries.
   */
  public void applyPendingVolume() {
    if (!sourceSet) {
      prepare();
    }

    if (volumePending && mediaPlayer != null) {
      try {
        mediaPlayer.setVolume(volume, volume);
        volumePending = false;
      } catch (IllegalStateException ignored) {
      }
    }
  }

  public final void play() {
    // Until the host resumes, only the request is remembered; onHostResume replays it.
    if (!hostResumed) {
      startPending = true;
      return;
    }

    videoView.start();

    setPeriodicUpdatesEnabled(true);

    // If the media player is not playing yet, notify the state as PREPARING.
    if (videoView.isPlaying()) {
      notifyState(ReactVideoPlayerState.PLAYING);
    } else {
      notifyState(ReactVideoPlayerState.PREPARING);
    }
  }

  public final void pause() {
    videoView.pause();
    setPeriodicUpdatesEnabled(false);
    notifyState(ReactVideoPlayerState.READY);
  }

  public final void seekTo(double positionSeconds) {
    // The position is rounded by secondsToMillis, so 2.5 s seeks to 2500 ms.
    videoView.seekTo(secondsToMillis(positionSeconds));
  }

  protected final void playFrom(int startPositionMs) {
    // A deferred call stores the position; onHostResume seeks there and then calls play.
    if (!hostResumed) {
      this.startPositionMs = startPositionMs;
      startPending = true;
      return;
    }

    videoView.seekTo(startPositionMs);
    videoView.start();

    setPeriodicUpdatesEnabled(true);

    // PLAYING is reported at once, while play first checks isPlaying.
    notifyState(ReactVideoPlayerState.PLAYING);
  }

  protected static int secondsToMillis(double seconds) {
    // Rounds to the nearest millisecond: 0.0006 s becomes 1 ms and 1.5 s becomes 1500 ms.
    return (int) Math.round(seconds * 1000);
  }

  @Override
  public void onHostResume() {
    hostResumed = true;

    // startPositionMs starts at 0, so the first resume seeks to the beginning.
    if (startPositionMs >= 0) {
      videoView.seekTo(startPositionMs);
      startPositionMs = 0;
    }

    if (startPending) {
      play();
      startPending = false;
    }
  }

  @Override
  public void onHostPause() {
    hostResumed = false;
    // Records whether playback was active and where it stood, so onHostResume can seek back and
    // restart it.
    startPending = videoView.isPlaying();
    startPositionMs = videoView.getCurrentPosition();
    // pause also stops progress ticks and reports READY.
    pause();
  }

  @Override
  public void onHostDestroy() {
    hostResumed = false;
    release();
  }

  private Uri getFullUri() {
    // A URI without a scheme is taken as a raw resource name in this package and rewritten as an
    // android.resource URI with its numeric id. getIdentifier returns 0 when no resource matches.
    if (TextUtils.isEmpty(videoUri.getScheme())) {
      int identifier =
          getResources().getIdentifier(videoUri.toString(), "raw", getContext().getPackageName());
      return SecureUriParser.parse(
          "android.resource://" + getContext().getPackageName() + "/" + identifier, null);
    }

    return videoUri;
  }

  private void prepare() {
    if (videoUri == null) {
      return;
    }
    notifyState(ReactVideoPlayerState.PREPARING);
    videoView.setVideoURI(getFullUri());
    sourceSet = true;
  }

  /** Reports the current video size to the state listener. */
  public final void notifyVideoSizeChanged() {
    if (stateListener != null) {
      stateListener.onVideoSizeChanged(videoWidth, videoHeight);
    }
  }

  @Override
  public void onPrepared(MediaPlayer mp) {
    // Kept so volume changes after preparation reach the player directly.
    mediaPlayer = mp;
    mediaPlayer.setVolume(volume, volume);

    int newVideoWidth = mediaPlayer.getVideoWidth();
    int newVideoHeight = mediaPlayer.getVideoHeight();
    // A relayout happens only when the size changed, but the listener is told the size on every
    // prepare.
    if (videoWidth != newVideoWidth || videoHeight != newVideoHeight) {
      videoWidth = newVideoWidth;
      videoHeight = newVideoHeight;
      relayout();
    }

    if (stateListener != null) {
      stateListener.onVideoSizeChanged(videoWidth, videoHeight);
    }

    // If the VideoView is already playing here, progress ticks start and PLAYING is reported.
    if (videoView.isPlaying()) {
      setPeriodicUpdatesEnabled(true);
      notifyState(ReactVideoPlayerState.PLAYING);
    }
  }

  /**
   * Re-measures and lays out at the current bounds at once, so a new video size or scale mode
   * takes effect without waiting for a layout pass.
   */
  private void relayout() {
    requestLayout();
    measure(
        MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY),
        MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY));
    layout(getLeft(), getTop(), getRight(), getBottom());
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    // Without a known video size, the parent's measurement stands.
    if (videoWidth == 0 || videoHeight == 0) {
      return;
    }

    int viewWidth = getMeasuredWidth();
    int viewHeight = getMeasuredHeight();

    float videoAspectRatio = (float) videoWidth / (float) videoHeight;
    float viewAspectRatio = (float) viewWidth / viewHeight;

    // If ratios are close enough, don't bother messing with offsets.
    if (Math.abs(videoAspectRatio - viewAspectRatio) <= 0.01f) {
      return;
    }

    // Fit mode (0) fits to width when the video is wider than the view, and crop mode (1) inverts
    // that choice so one side overflows. For example, a 1920x1080 video (ratio 1.78) in a
    // 1000x1000 view becomes 1000x562 in fit mode and 1777x1000 in crop mode.
    if (scaleMode == 1
      ? !(videoAspectRatio > viewAspectRatio)
      : (videoAspectRatio > viewAspectRatio)) {
      // Fit to width.
      viewHeight = (int) (viewWidth / videoAspectRatio);
    } else {
      // Fit to height.
      viewWidth = (int) (viewHeight * videoAspectRatio);
    }

    super.onMeasure(
        MeasureSpec.makeMeasureSpec(viewWidth, MeasureSpec.EXACTLY),
        MeasureSpec.makeMeasureSpec(viewHeight, MeasureSpec.EXACTLY));
  }

  @Override
  public void onProgress(int positionMs, int durationMs) {
    if (stateListener != null) {
      // notify the positionMs and durationMs in seconds
      stateListener.onProgress(positionMs / 1000, durationMs / 1000);
    }
  }

  private void notifyState(ReactVideoPlayerState state) {
    if (stateListener != null) {
      stateListener.onStateChanged(state);
    }
  }

  @Override
  public void onCompletion(MediaPlayer mp) {
    // Progress ticks stop at the end of the media, before ENDED is reported.
    setPeriodicUpdatesEnabled(false);
    notifyState(ReactVideoPlayerState.ENDED);
  }

  @Override
  public boolean onError(MediaPlayer mp, int what, int extra) {
    notifyState(ReactVideoPlayerState.ERROR);
    // Returning true tells the player the error was handled here.
    return true;
  }

  @Override
  public boolean onInfo(MediaPlayer mp, int what, int extra) {
    switch (what) {
      case MediaPlayer.MEDIA_INFO_BUFFERING_END:
        notifyState(ReactVideoPlayerState.PLAYING);
        return true;
      case MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START:
        notifyState(ReactVideoPlayerState.PLAYING);
        return true;
      case MediaPlayer.MEDIA_INFO_BUFFERING_START:
        notifyState(ReactVideoPlayerState.BUFFERING);
        return true;
    }

    // Other info codes are reported as not handled.
    return false;
  }

  public interface PlayerStateChangedListener {
    void onStateChanged(ReactVideoPlayerState state);

    void onVideoSizeChanged(int videoWidth, int videoHeight);

    void onProgress(int positionSeconds, int durationSeconds);
  }
}
