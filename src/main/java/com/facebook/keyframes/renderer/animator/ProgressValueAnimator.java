/*
 * Tracks animation progress as a fraction advanced by elapsed frame time over the duration in the
 * shared KeyframesContext, whose state (0 stopped, 1 playing, 2 paused) records whether playback
 * runs. Subclasses supply scheduleFrame and cancelFrame; each scheduled frame calls advanceFrame,
 * which updates the linear and interpolated fractions, wraps them past endFraction and counts
 * repeats, then schedules the next frame and notifies update listeners. start, pause and end
 * change the state and notify animator listeners.
 */
package com.facebook.keyframes.renderer.animator;

import android.animation.Animator;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.keyframes.renderer.KeyframesContext;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Base implementation of {@link ValueAnimator} for tracking progress
 * of an animation.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public abstract class ProgressValueAnimator extends ValueAnimator {

  /**
   * Copy-on-write sets let a listener add or remove listeners during a callback without disturbing
   * the notifying loop; adding one twice has no effect.
   */
  private final Set<Animator.AnimatorListener> animatorListeners;
  private final Set<ValueAnimator.AnimatorUpdateListener> updateListeners;

  private TimeInterpolator interpolator;
  private float loopDuration;
  // frame times are in nanoseconds
  private float smoothedFrameTime = 1.667E07F;
  private float averageFrameTime = 1.667E07F;
  private float linearFraction = 0;
  private float animatedFraction = 0;
  private float startFraction = 0;
  private float endFraction = 1;
  private float accumulatedTime = 0;
  /**
   * Passes left before the animation pauses itself; zero means the last pass finished or end()
   * ran, and start() then rewinds.
   */
  public int remainingRepeats = 1;
  private int repeatCount = 1;
  private boolean looping = false;
  public boolean smoothFrameTime = false;
  public long lastFrameTime = 0;
  private final KeyframesContext context;

  protected ProgressValueAnimator(KeyframesContext context) {
    super();
    this.context = context;
    animatorListeners = new CopyOnWriteArraySet<>();
    updateListeners = new CopyOnWriteArraySet<>();
    interpolator = new LinearInterpolator();
  }

  /** {@inheritDoc} */
  @Override
  public void start() {
    // state 1: playing
    if (context.state == 1 ||
        context.getDuration() == 0f) {
      // Playback of zero length is refused because getDuration() divides the fraction step in
      // advanceFrame.
      return;
    }

    // After end() or a finished last repeat, the repeat count is restored and playback rewinds to
    // startFraction; after a plain pause it resumes from the current fraction instead.
    if (remainingRepeats == 0) {
      remainingRepeats = repeatCount;
      setCurrentFraction(startFraction);
    }
    context.setState(1);
    for (AnimatorListener animatorListener : animatorListeners) {
      animatorListener.onAnimationStart(this);
    }

    scheduleFrame();
  }

  /** {@inheritDoc} */
  @Override
  public void pause() {
    if (context.state != 1) {
      return;
    }
    // A negative last frame time makes the first frame after resuming count as one fresh frame, so
    // time spent paused is not added to the fraction.
    lastFrameTime *= -1;
    // state 2: paused
    context.setState(2);
    cancelFrame();
    notifyAnimationEnd();
  }

  /** {@inheritDoc} */
  @Override
  public void end() {
    if (context.state != 1) {
      return;
    }
    remainingRepeats = 0;
    linearFraction = animatedFraction = 0;
    lastFrameTime = 0;
    averageFrameTime = smoothedFrameTime = 1.667E07F;
    accumulatedTime = 0;
    // state 0: stopped
    context.setState(0);
    cancelFrame();
    notifyAnimationEnd();
  }

  @Override
  public float getAnimatedFraction() {
    return this.animatedFraction;
  }

  /** {@inheritDoc} */
  @Override
  public void setCurrentFraction(float currentFraction) {
    this.linearFraction = animatedFraction = currentFraction;
  }

  /** {@inheritDoc} */
  @Override
  public boolean isRunning() {
    return context.state == 1;
  }

  /** {@inheritDoc} */
  @Override
  public void setRepeatCount(int repeatCount) {
    // Values below one become one, so a repeat count of 0 still plays one pass; the remaining
    // count is reset at once.
    this.repeatCount = Math.max(repeatCount, 1);
    remainingRepeats = this.repeatCount;
  }

  /** {@inheritDoc} */
  @Override
  public void setInterpolator(@Nullable TimeInterpolator interpolator) {
    if (interpolator == null) {
      this.interpolator = new LinearInterpolator();
    } else {
      this.interpolator = interpolator;
    }
  }

  /** Sets the current fraction, clamped between the start and end fractions. */
  public final void setClampedFraction(float fraction) {
    if (isReversed()) {
      setCurrentFraction(Math.min(startFraction, Math.max(endFraction, fraction)));
    } else {
      setCurrentFraction(Math.max(startFraction, Math.min(endFraction, fraction)));
    }
  }

  /** {@inheritDoc} */
  @Override
  public void addUpdateListener(ValueAnimator.AnimatorUpdateListener listener) {
    updateListeners.add(listener);
  }

  /** {@inheritDoc} */
  @Override
  public void removeUpdateListener(ValueAnimator.AnimatorUpdateListener listener) {
    updateListeners.remove(listener);
  }

  /** {@inheritDoc} */
  @Override
  public void removeAllUpdateListeners() {
    updateListeners.clear();
  }

  /** {@inheritDoc} */
  @Override
  public void addListener(AnimatorListener listener) {
    animatorListeners.add(listener);
  }

  /** {@inheritDoc} */
  @Override
  public void removeListener(AnimatorListener listener) {
    animatorListeners.remove(listener);
  }

  /** {@inheritDoc} */
  @Override
  public void removeAllListeners() {
    animatorListeners.clear();
  }

  protected abstract void scheduleFrame();

  protected abstract void cancelFrame();

  protected final void advanceFrame(long nanoTime) {
    float frameTime;
    // Zero after end() and negative after pause() both mean there is no previous frame to measure
    // from.
    if (this.lastFrameTime > 0) {
      // next frame, record the frame time
      frameTime = nanoTime - this.lastFrameTime;
    } else {
      // first frame, let them advance one frame
      frameTime = 1.667E07F;
    }

    // Example with a 20 ms frame and both averages at 16.67 ms: the average becomes (20 + 16.67 *
    // 24) / 25 = 16.80 ms, and the smoothed time moves a tenth of the way there, to about 16.68
    // ms, which is used as the step.
    if (smoothFrameTime) {
      averageFrameTime = (frameTime + averageFrameTime * 24f) / 25f;
      frameTime = this.smoothedFrameTime = this.smoothedFrameTime + ((averageFrameTime - this.smoothedFrameTime) * 0.1f);
    }
    // Seconds elapsed divided by the duration in seconds. For example, 16.67 ms with a duration of
    // 2 s adds about 0.0083, or subtracts it when reversed.
    linearFraction += (frameTime / 1.0e9) / context.getDuration() * (isReversed() ? -1 : 1);
    animatedFraction = interpolator.getInterpolation(linearFraction);
    this.lastFrameTime = nanoTime;
    // While looping, frames advance the fraction but skip repeat handling and update listeners
    // until accumulated frame time reaches loopDuration; the remainder carries into the next loop.
    if (looping) {
      accumulatedTime += frameTime;
      if (accumulatedTime < this.loopDuration) {
        scheduleFrame();
        return;
      } else {
        accumulatedTime = accumulatedTime % this.loopDuration;
      }
    }

    final boolean repeat = isReversed() ?
        (animatedFraction < endFraction || linearFraction < endFraction) :
        (animatedFraction > endFraction || linearFraction > endFraction);

    if (repeat) {
      // Subtracting the span carries the overshoot into the next pass, e.g. start 0, end 1 and
      // animated fraction 1.02 give 0.02; reversed, the span is negative so it adds. Both
      // fractions take the interpolated value.
      linearFraction = animatedFraction -= (endFraction - startFraction);

      if (--remainingRepeats == 0) {
        // pause() fires onAnimationEnd and sets state 2, so the check below schedules no further
        // frame.
        pause();
        return;
      } else {
        for (AnimatorListener animatorListener : animatorListeners) {
          animatorListener.onAnimationRepeat(this);
        }
      }
    }

    // A listener or the last repeat may have paused or stopped the animation, in which case
    // nothing is scheduled.
    if (context.state != 2 && context.state != 0) {
      // The next frame is posted before listeners run, so a listener that pauses or ends the
      // animation cancels that pending frame.
      scheduleFrame();
      for (ValueAnimator.AnimatorUpdateListener updateListener : updateListeners) {
        updateListener.onAnimationUpdate(this);
      }
    }
  }

  private void notifyAnimationEnd() {
    for (AnimatorListener animatorListener : animatorListeners) {
      animatorListener.onAnimationEnd(this);
    }
  }

  private boolean isReversed() {
    return endFraction < startFraction;
  }
}
