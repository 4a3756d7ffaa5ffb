/*
 * Drives the progress animator without Choreographer: each scheduled frame is a 25 ms delayed post
 * of this Runnable to a main-looper Handler, run passes the current uptime to advance, and
 * cancelFrame removes any pending post.
 */
package com.facebook.keyframes;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

public class PreChoreographerProgressValueAnimator extends ProgressValueAnimator
    implements Runnable {
  private final Handler handler = new Handler(Looper.getMainLooper());

  public PreChoreographerProgressValueAnimator(float durationMs) {
    super(durationMs);
  }

  @Override
  public void run() {
    // Milliseconds times one million give the nanosecond timestamp that advance expects.
    advance(SystemClock.uptimeMillis() * 1000L * 1000L);
  }

  @Override
  protected final void scheduleFrame() {
    // fallback frame delay in ms
    handler.postDelayed(this, 25);
  }

  @Override
  protected final void cancelFrame() {
    handler.removeCallbacks(this);
  }
}
