/*
 * Drives ProgressValueAnimator from display frame callbacks: scheduleFrame posts this object to a
 * Choreographer, doFrame hands the frame time in nanoseconds to advanceFrame, and cancelFrame
 * removes the pending callback.
 */
package com.facebook.keyframes.renderer.animator;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.Choreographer;

import androidx.annotation.Nullable;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.keyframes.renderer.KeyframesContext;

/** {@link android.animation.ValueAnimator} implementation for Jelly Bean and beyond, using Choreographer. */
@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
@Nullsafe(Nullsafe.Mode.LOCAL)
public class ChoreographerProgressValueAnimator extends ProgressValueAnimator implements
    Choreographer.FrameCallback {

  public ChoreographerProgressValueAnimator(KeyframesContext context) {
    super(context);
  }

  /** {@inheritDoc} */
  @Override
  public void doFrame(long nanoTime) {
    advanceFrame(nanoTime);
  }

  @Override
  protected final void scheduleFrame() {
    if (choreographer == null) {
      choreographer = Choreographer.getInstance();
    }
    choreographer.postFrameCallback(this);
  }

  @Override
  protected final void cancelFrame() {
    if (choreographer == null) {
      choreographer = Choreographer.getInstance();
    }
    choreographer.removeFrameCallback(this);
  }

  /**
   * Shared by every instance and fetched lazily on the first schedule or cancel, so the
   * Choreographer of the thread that makes that first call is kept.
   */
  private static @Nullable Choreographer choreographer;
}
