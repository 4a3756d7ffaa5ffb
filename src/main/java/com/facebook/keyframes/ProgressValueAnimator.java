/*
 * Runs its own frame loop in place of ValueAnimator's: start notifies listeners and calls
 * scheduleFrame, the subclass answers by calling advance with a nanosecond timestamp, and advance
 * moves the fraction, handles repeats and schedules the next frame until pause or end calls
 * cancelFrame. pause keeps the fraction and remaining repeats so start resumes, while end clears
 * them so the next start rewinds. Copy-on-write listener sets let callbacks add or remove
 * listeners while they are being notified.
 */
package com.facebook.keyframes;

import android.animation.Animator;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.os.Build;
import android.view.animation.LinearInterpolator;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Simple controller for getting Keyframes animations. It does not support animating your own values
 * or various more advanced features.
 *
 * <p>It does support looping
 */
public abstract class ProgressValueAnimator extends ValueAnimator {
  private final float duration;
  private TimeInterpolator interpolator;
  private final Set<Animator.AnimatorListener> animatorListeners = new CopyOnWriteArraySet<>();
  private final Set<ValueAnimator.AnimatorUpdateListener> updateListeners =
      new CopyOnWriteArraySet<>();
  private float smoothedFrameTime = 1.667e7f;
  private float averageFrameTime = 1.667e7f;
  /**
   * Nanosecond timestamp of the previous frame. pause negates it, so the first advance after
   * resuming uses the default delta rather than one that includes the paused time.
   */
  long lastFrameTime = 0;
  private int remainingRepeats = 1;
  private int repeatCount = 1;

  // Tracks the current fraction according to the progress and linear interpolation.
  private float linearFraction = 0f;

  // The fractions to start and stop the animation at.
  float startFraction = 0f;
  float endFraction = 1f;

  // Tracks the final interpolated fraction after accounting for the repeat count and reversal
  // of the animation.
  private float interpolatedFraction = 0f;

  private float accumulatedTime = 0f;
  private float frameThreshold;
  private boolean throttled = false;
  boolean smoothingEnabled = false;

  private volatile boolean running = false;

  protected ProgressValueAnimator(float durationMs) {
    duration = durationMs;
    interpolator = new LinearInterpolator();
  }

  public static ProgressValueAnimator create(float durationMs) {
    if (Build.VERSION.SDK_INT >= 16) {
      return new ChoreographerProgressValueAnimator(durationMs);
    } else {
      return new PreChoreographerProgressValueAnimator(durationMs);
    }
  }

  @Override
  public void start() {
    // A zero duration would divide by zero in advance, so such an animator never starts, and a
    // second start while running is ignored.
    if (running || duration == 0) {
      return;
    }
    // Zero remaining repeats means the last run finished or end was called, so the repeat budget
    // is refilled and progress rewinds to startFraction; after pause the count is nonzero and
    // progress resumes where it stopped.
    if (remainingRepeats == 0) {
      remainingRepeats = repeatCount;
      setCurrentFraction(startFraction);
    }
    running = true;
    for (final AnimatorListener l : animatorListeners) {
      l.onAnimationStart(this);
    }
    scheduleFrame();
  }

  protected abstract void scheduleFrame();

  @Override
  public void pause() {
    if (!running) return;
    lastFrameTime *= -1;
    running = false;
    cancelFrame();
    notifyAnimationEnd();
  }

  @Override
  public void end() {
    if (!running) return;
    remainingRepeats = 0;
    interpolatedFraction = 0f;
    linearFraction = 0f;
    lastFrameTime = 0;
    smoothedFrameTime = 1.667e7f;
    averageFrameTime = 1.667e7f;
    accumulatedTime = 0;
    running = false;
    cancelFrame();
    notifyAnimationEnd();
  }

  @Override
  public float getAnimatedFraction() {
    return interpolatedFraction;
  }

  @Override
  public void setCurrentFraction(float currentFraction) {
    interpolatedFraction = currentFraction;
    linearFraction = currentFraction;
  }

  protected abstract void cancelFrame();

  @Override
  public boolean isRunning() {
    return running;
  }

  @Override
  public void setRepeatCount(int repeatCount) {
    // Values below 1 become 1, so the animation plays at least once; for example, 0 or -1 both
    // give one run.
    this.repeatCount = Math.max(repeatCount, 1);
    remainingRepeats = this.repeatCount;
  }

  @Override
  public void setInterpolator(TimeInterpolator interpolator) {
    this.interpolator = interpolator;
  }

  @Override
  public void addUpdateListener(ValueAnimator.AnimatorUpdateListener animatorUpdateListener) {
    updateListeners.add(animatorUpdateListener);
  }

  @Override
  public void removeUpdateListener(ValueAnimator.AnimatorUpdateListener animatorUpdateListener) {
    updateListeners.remove(animatorUpdateListener);
  }

  @Override
  public void removeAllUpdateListeners() {
    updateListeners.clear();
  }

  @Override
  public void addListener(AnimatorListener animatorListener) {
    animatorListeners.add(animatorListener);
  }

  @Override
  public void removeListener(AnimatorListener animatorListener) {
    animatorListeners.remove(animatorListener);
  }

  @Override
  public void removeAllListeners() {
    animatorListeners.clear();
  }

  protected final void advance(long frameTimeNanos) {
    float frameDeltaNanos;
    if (lastFrameTime > 0) {
      frameDeltaNanos = frameTimeNanos - lastFrameTime;
    } else {
      frameDeltaNanos = 1.667e7f;
    }
    if (smoothingEnabled) {
      // A 25-frame running average is eased in by 10% per frame. For example, starting from
      // 1.667e7, one 4.167e7 ns frame moves the average to 1.767e7 and the smoothed delta to only
      // 1.677e7.
      averageFrameTime = (frameDeltaNanos + averageFrameTime * 24) / 25;
      smoothedFrameTime += 0.1f * (averageFrameTime - smoothedFrameTime);
      frameDeltaNanos = smoothedFrameTime;
    }

    // Nanoseconds become milliseconds and are divided by the duration. For example, a 1.667e7 ns
    // frame with a 1000 ms duration adds 0.01667, or subtracts it when endFraction is below
    // startFraction.
    linearFraction += (frameDeltaNanos / 1e6 / duration) * (isReversed() ? -1 : 1);
    interpolatedFraction = interpolator.getInterpolation(linearFraction);
    lastFrameTime = frameTimeNanos;
    // Either fraction passing endFraction ends the run, since the interpolated value may overshoot
    // or lag the linear one.
    boolean animFinished =
        isReversed()
            ? (interpolatedFraction < endFraction || linearFraction < endFraction)
            : (interpolatedFraction > endFraction || linearFraction > endFraction);
    if (throttled) {
      accumulatedTime += frameDeltaNanos;
      if (accumulatedTime < frameThreshold) {
        scheduleFrame();
        return;
      }
      accumulatedTime %= frameThreshold;
    }
    if (animFinished) {
      // Both fractions step back by one run's span so any overshoot carries into the next repeat;
      // for example, with start 0 and end 1, a fraction of 1.02 becomes 0.02.
      linearFraction = (interpolatedFraction -= (endFraction - startFraction));
      remainingRepeats--;
      if (remainingRepeats == 0) {
        // this will stop the animator
        pause();
        return;
      }
      for (final AnimatorListener l : animatorListeners) {
        l.onAnimationRepeat(this);
      }
      // A repeat listener may have paused or ended the animator, and then no further frame is
      // scheduled.
      if (!running) return;
    }
    // The next frame is requested before update listeners run, so a listener that pauses or ends
    // lets cancelFrame remove the request.
    scheduleFrame();
    for (final ValueAnimator.AnimatorUpdateListener l : updateListeners) {
      l.onAnimationUpdate(this);
    }
  }

  private void notifyAnimationEnd() {
    for (final AnimatorListener l : animatorListeners) {
      l.onAnimationEnd(this);
    }
  }

  final boolean isReversed() {
    return endFraction < startFraction;
  }
}
