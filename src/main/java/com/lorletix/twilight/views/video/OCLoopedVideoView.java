package com.lorletix.twilight.views.video;

import com.facebook.react.bridge.ReactContext;

/** Implementation for looping video views in a ReactNative context. */
public class OCLoopedVideoView extends TwilightVideoPlayer {
  private int startPositionMs;
  private int endPositionMs;
  private int loopToPositionMs;

  public OCLoopedVideoView(ReactContext context) {
    super(context);
    // Looped views start in crop mode (1), where the base class defaults to fit (0).
    setScaleMode(1);
  }

  @Override
  public final void applyPendingVolume() {
    super.applyPendingVolume();

    // Equal start and end mean a still frame: pause and show the start frame instead of playing. A
    // negative start skips the seek.
    if (startPositionMs == endPositionMs) {
      pause();

      if (startPositionMs >= 0) {
        videoView.seekTo(startPositionMs);
      }
    } else {
      playFrom(startPositionMs);
    }
  }

  /**
   * Define which range of the video to play. If loopToSeconds < 0 , once the video reaches end it
   * simply stops there.
   */
  public final void setLoopRange(double startSeconds, double endSeconds, double loopToSeconds) {
    startPositionMs = secondsToMillis(startSeconds);
    endPositionMs = secondsToMillis(endSeconds);
    // A value of -1 means no loop, so onProgress pauses at the end instead of seeking back.
    loopToPositionMs = loopToSeconds >= 0 ? secondsToMillis(loopToSeconds) : -1;
  }

  @Override
  public final void onProgress(int positionMs, int durationMs) {
    super.onProgress(positionMs, durationMs);

    // This is checked on each progress tick, so playback can run up to one tick past endPositionMs
    // before it loops or pauses.
    if (positionMs >= endPositionMs) {
      if (loopToPositionMs >= 0) {
        videoView.seekTo(loopToPositionMs);
      } else {
        pause();
      }
    }
  }

  @Override
  protected int getProgressUpdateMs() {
    // The end check runs every 20 ms, instead of at the base class's 1000 ms interval.
    return 20;
  }
}
