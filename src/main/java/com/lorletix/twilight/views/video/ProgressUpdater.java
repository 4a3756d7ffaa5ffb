/*
 * Repeatedly reports a VideoView's current position and duration to a callback on the main thread.
 * Each run reschedules itself after intervalMs, but only while running is true and both references
 * are set. stop, or clearing any of them, ends the chain at the next tick.
 */
package com.lorletix.twilight.views.video;

import android.os.Handler;
import android.os.Looper;
import android.widget.VideoView;

import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;

/** Helper for sending progress updates at a fixed interval. */
public class ProgressUpdater implements Runnable {
  /** Interface for receiving progress updates. */
  public interface ProgressCallback {
    void onProgress(int positionMs, int durationMs);
  }

  public static final int UPDATE_INTERVAL_MS = (int) TimeUnit.SECONDS.toMillis(1);

  @Nullable ProgressUpdater.ProgressCallback callback;
  @Nullable VideoView videoView;
  boolean running;

  final Handler handler = new Handler(Looper.getMainLooper());
  int intervalMs = ProgressUpdater.UPDATE_INTERVAL_MS;

  @Override
  public void run() {
    if (videoView != null && callback != null && running) {
      callback.onProgress(videoView.getCurrentPosition(), videoView.getDuration());

      // The next tick is posted only after a report, so one scheduled run carries the chain
      // forward.
      handler.postDelayed(this, intervalMs);
    }
  }

  public final void stop() {
    // Removing the pending post first keeps a queued tick from firing after stop.
    handler.removeCallbacks(this);
    callback = null;
    videoView = null;
    running = false;
  }
}
