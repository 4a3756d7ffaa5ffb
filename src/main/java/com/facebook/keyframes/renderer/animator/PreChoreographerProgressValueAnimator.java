/*
 * Drives ProgressValueAnimator with a Handler on the main looper instead of frame callbacks:
 * scheduleFrame posts this Runnable 25 ms ahead, run feeds the current time to advanceFrame, and
 * cancelFrame drops pending posts.
 */
package com.facebook.keyframes.renderer.animator;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.keyframes.renderer.KeyframesContext;

/**
 * Implementation of {@link android.animation.ValueAnimator} that uses
 * a {@link Handler} to schedule frame updates instead of a Choreographer.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class PreChoreographerProgressValueAnimator extends ProgressValueAnimator implements Runnable {

  private final Handler handler;

  public PreChoreographerProgressValueAnimator(KeyframesContext context) {
    super(context);
    handler = new Handler(Looper.getMainLooper());
  }

  /** {@inheritDoc} */
  @Override
  public void run() {
    // Uptime milliseconds are scaled to nanoseconds because advanceFrame measures frame times in
    // nanoseconds.
    advanceFrame(SystemClock.uptimeMillis() * 1000000L);
  }

  @Override
  protected final void scheduleFrame() {
    handler.postDelayed(this, 25);
  }

  @Override
  protected final void cancelFrame() {
    handler.removeCallbacks(this);
  }
}
