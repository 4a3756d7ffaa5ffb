/*
 * Renders a keyframes document as an Android Drawable driven by a progress animator. Each animator
 * update or seek reads the animator's fraction, updates the scene layer and invalidates, and draw
 * paints the scene at that stored fraction. Updates are ignored until bounds are set. After five
 * updates with no draw, the next update pauses the animator and the next draw restarts it. When
 * enabled, the context's performance monitor counts frames and sorts dropped frames into buckets.
 */
package com.facebook.keyframes.renderer;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.annotation.FloatRange;
import androidx.annotation.Nullable;

import com.facebook.annotations.OkToExtend;
import com.facebook.infer.annotation.Nullsafe;
import com.facebook.keyframes.PerformanceMonitor;
import com.facebook.keyframes.common.KeyframesAnimatable;
import com.facebook.keyframes.common.KeyframesException;
import com.facebook.keyframes.model.Document;
import com.facebook.keyframes.renderer.animator.ChoreographerProgressValueAnimator;
import com.facebook.keyframes.renderer.animator.PreChoreographerProgressValueAnimator;
import com.facebook.keyframes.renderer.animator.ProgressValueAnimator;
import com.facebook.keyframes.renderer.layers.SceneLayer;

@OkToExtend
@Nullsafe(Nullsafe.Mode.LOCAL)
public class KeyframesDrawable extends Drawable
    implements ValueAnimator.AnimatorUpdateListener, KeyframesAnimatable {

  // mutable current state
  private boolean boundsReady = false;
  /**
   * Stays 255 because setAlpha ignores its argument; it is passed to the scene layer on every
   * update.
   */
  private int alpha = 255;
  private int idleFrames = 0;

  /**
   * Set when the idle check paused the animator, so that the next draw restarts it.
   */
  private boolean restartPending = false;
  private float fraction = 0;

  // internal renderable objects
  protected Document document;
  private KeyframesContext context;
  private SceneLayer sceneLayer;
  private ProgressValueAnimator animator;

  public KeyframesDrawable(Document doc) throws KeyframesException {

    // create internal objects
    document = doc;

    // Runs before the context is built, so a document that fails the check throws and no rendering
    // objects are created.
    RenderUtils.validateCapabilities(doc.getData());

    // create the rendering context and the scene layer
    context = new KeyframesContext(doc);
    sceneLayer = SceneLayer.create(context, context.scene);

    // Choreographer arrived in API 16 (JELLY_BEAN); older devices get the other animator.
    boolean isPostChoreographerDevice = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN;
    animator =
        isPostChoreographerDevice
            ? new ChoreographerProgressValueAnimator(context)
            : new PreChoreographerProgressValueAnimator(context);
    animator.addUpdateListener(this);
    animator.smoothFrameTime = true;
    // Renders the first frame at once, so the drawable has content before start is called.
    seek(0f);
  }

  // Start the animation playing.
  @Override
  public final void start() {
    animator.start();
    // Clearing idle state keeps a stale count or pending restart from pausing or restarting a loop
    // the caller just started.
    resetIdle();
  }

  // Pause the animation.
  @Override
  public final void pause() {
    animator.pause();
    resetIdle();
  }

  // End the animation.
  @Override
  public final void end() {
    animator.end();
    resetIdle();
  }

  // Repeat the animation count times.
  @Override
  public final KeyframesAnimatable setRepeatCount(int count) {
    animator.setRepeatCount(count);
    return this;
  }

  // Repeat the animation infinite times. This is the same as setRepeatCount(Integer.MAX_VALUE)
  @Override
  public final KeyframesAnimatable loopForever() {
    return setRepeatCount(Integer.MAX_VALUE);
  }

  // Returns whether the animator is running.
  @Override
  public final boolean isRunning() {
    return animator.isRunning();
  }

  // Returns the number of remaining repeats
  @Override
  public final int getRemainingRepeatCount() {
    return animator.remainingRepeats;
  }

  // Seek to a target progress fraction and update the drawable
  @Override
  public final KeyframesAnimatable seek(@FloatRange float fraction) {
    animator.setClampedFraction(fraction);
    updateFrame();
    return this;
  }

  // Listen to animation events
  @Override
  public final KeyframesAnimatable addListener(Animator.AnimatorListener listener) {
    animator.addListener(listener);
    return this;
  }

  // Unsubscribe the listener
  @Override
  public final void removeListener(Animator.AnimatorListener listener) {
    animator.removeListener(listener);
  }

  // Returns the animation progress
  @Override
  public final float getProgress() {
    return animator.getAnimatedFraction();
  }

  // On each animation update, advance the frame and record timing
  @Override
  public void onAnimationUpdate(ValueAnimator valueAnimator) {
    // Frames are ignored until setBounds has run, because that is where the context scale is
    // computed.
    if (!boundsReady) {
      return;
    }

    // Stop the loop if already in idle and not being displayed
    if (idleFrames >= 5) {
      animator.pause();
      restartPending = true;
      return;
    }
    ++idleFrames;
    updateFrame();
    // on each frame, track performance
    PerformanceMonitor monitor = context.performanceMonitor;
    getProgress();
    long lastFrameTime = animator.lastFrameTime;
    if (!monitor.enabled) {
      return;
    }
    // A zero start time marks the first tracked frame, so both clocks are seeded with it and its
    // gap is zero.
    if (monitor.startTime == 0) {
      monitor.lastFrameTime = lastFrameTime;
      monitor.startTime = lastFrameTime;
    }
    // A recorded pause moves startTime forward by the paused span and resets the gap baseline, so
    // the pause is not counted as dropped frames.
    if (monitor.pauseTime > 0) {
      monitor.startTime += lastFrameTime - monitor.pauseTime;
      monitor.pauseTime = 0;
      monitor.lastFrameTime = lastFrameTime;
    }
    ++monitor.frameCount;
    // event frame timing
    int fd = Math.round((lastFrameTime - monitor.lastFrameTime) / monitor.frameInterval) - 1;
    // A gap under half an interval rounds to 0 and would give -1, so it is clamped to zero.
    int droppedFrames = Math.max(fd, 0);
    if (droppedFrames >= 8) {
      ++monitor.droppedEightPlus;
    } else if (droppedFrames >= 4) {
      ++monitor.droppedFourPlus;
    } else if (droppedFrames >= 2) {
      ++monitor.droppedTwoPlus;
    } else if (droppedFrames == 1) {
      ++monitor.droppedOne;
    }
    for (Object listener : monitor.listeners) {
      monitor.events.size();
    }
    monitor.lastFrameTime = lastFrameTime;
    monitor.events.clear();
  }

  // update the frame for the current fraction
  private void updateFrame() {
    fraction = getProgress();
    sceneLayer.update(fraction, null, alpha);
    sceneLayer.finishUpdate();
    // When the drawable is shown this leads to draw, which resets idleFrames; when it is not, the
    // counter keeps rising.
    invalidateSelf();
  }

  @Override
  public void draw(@Nullable Canvas canvas) {
    // A pending restart goes through start, which also clears idleFrames; otherwise the counter is
    // cleared here.
    if (restartPending) {
      start();
    } else {
      idleFrames = 0;
    }
    if (canvas == null) {
      return;
    }
    // Translates only when bounds are offset from the origin, and save and restore keep the shift
    // off the caller's canvas.
    boolean p = getBounds().left != 0 || getBounds().top != 0;
    if (p) {
      canvas.save();
      canvas.translate(getBounds().left, getBounds().top);
    }
    sceneLayer.draw(canvas, fraction);
    if (p) {
      canvas.restore();
    }
  }

  // alpha changes are ignored
  @Override
  public void setAlpha(int a) {}

  @Override
  public void setColorFilter(@Nullable ColorFilter colorFilter) {}

  @Override
  public int getIntrinsicWidth() {
    return (int) context.getWidth();
  }

  @Override
  public int getIntrinsicHeight() {
    return (int) context.getHeight();
  }

  @Override
  public void setBounds(int left, int top, int right, int bottom) {
    super.setBounds(left, top, right, bottom);
    context.bounds.set(left, top, right, bottom);
    // Fits the document inside the bounds while keeping its aspect ratio, so 200x100 bounds on a
    // 100x100 document give min(2, 1) = 1.
    float scale = Math.min(getBounds().width() / context.getWidth(), getBounds().height() / context.getHeight());
    // Set before the early return so that updates begin even when the scale is unchanged.
    boundsReady = true;
    if (context.scale == scale) {
      return;
    }
    context.scale = scale;
    // Tells the layers about the new scale, then seek re-renders the current fraction with it.
    sceneLayer.onScaleChanged();
    seek(animator.getAnimatedFraction());
  }

  /**
   * Return the animation alpha
   *
   * @return int alpha
   */
  @Override
  public int getAlpha() {
    return alpha;
  }

  @Override
  public int getOpacity() {
    // alpha is never changed in this class, so this returns TRANSLUCENT.
    if (alpha >= 255) {
      return PixelFormat.TRANSLUCENT;
    } else if (alpha <= 0) {
      return PixelFormat.TRANSPARENT;
    }
    return PixelFormat.TRANSLUCENT;
  }

  private void resetIdle() {
    idleFrames = 0;
    restartPending = false;
  }

  @Override
  public final boolean isLastRepeat() {
    return animator.remainingRepeats == 0;
  }
}
