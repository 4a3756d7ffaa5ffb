package com.garvoria.foa.components.bottomsheet;

import android.content.Context;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import javax.annotation.Nullable;

/**
 * Drags a child of the parent vertically and settles it at a given top, reporting to a
 * {@link Callback}. The parent drives settling from computeScroll. States: 0 idle, 1 dragging,
 * 2 settling.
 */
final class ViewDragHelper {

  abstract static class Callback {
    /** The vertical drag range; a drag starts only when it is above 0. */
    public abstract int getViewVerticalDragRange();

    /** Adjusts a drag of distance px that starts at the child's current top. */
    public abstract int adjustDragDistance(int top, int distance);

    /** Clamps the child's proposed top. */
    public abstract int clampViewPositionVertical(View child, int top);

    /** The child was let go with the given vertical velocity. */
    public abstract void onViewReleased(View child, float yvel);

    /** The child moved. */
    public abstract void onViewPositionChanged(View child);

    /** The drag state changed. */
    public abstract void onViewDragStateChanged(int state);
  }

  int dragState;
  /** Active pointer id, -1 when none. */
  int activePointerId = -1;
  /** Initial x and y, then last x and y, of each pointer by id. */
  @Nullable float[] initialMotionX;
  @Nullable float[] initialMotionY;
  @Nullable float[] lastMotionX;
  @Nullable float[] lastMotionY;
  @Nullable VelocityTracker velocityTracker;
  final float maxVelocity;
  final float minVelocity;
  Scroller scroller;
  /** The top the settling child moves to. */
  int finalTop;
  final Callback callback;
  /** The captured child. */
  @Nullable View capturedView;
  /** Set while the callback handles a release; only then may it settle. */
  boolean releaseInProgress;
  final ViewGroup parentView;
  final Runnable setIdleRunnable = () -> setDragState(0);

  private final int touchSlop;
  private final Scroller defaultScroller;
  private int pointersDown;

  ViewDragHelper(Context context, ViewGroup parent, Callback callback) {
    ViewConfiguration configuration = ViewConfiguration.get(context);
    touchSlop = configuration.getScaledTouchSlop();
    maxVelocity = configuration.getScaledMaximumFlingVelocity();
    minVelocity = configuration.getScaledMinimumFlingVelocity();
    scroller = defaultScroller = new Scroller(context);
    parentView = parent;
    this.callback = callback;
  }

  /** Settles with the given scroller, or the default one when null. */
  void setScroller(@Nullable Scroller scroller) {
    this.scroller = scroller != null ? scroller : defaultScroller;
  }

  /** Forgets the active pointer, the motion history and the velocity. */
  void cancel() {
    activePointerId = -1;
    initialMotionX = initialMotionY = lastMotionX = lastMotionY = null;
    pointersDown = 0;
    if (velocityTracker != null) {
      velocityTracker.recycle();
      velocityTracker = null;
    }
  }

  void saveInitialMotion(float x, float y, int pointerId) {
    if (initialMotionX == null || initialMotionY == null || lastMotionX == null || lastMotionY == null) {
      // Pointer ids run from 0 to 31.
      initialMotionX = new float[32];
      initialMotionY = new float[32];
      lastMotionX = new float[32];
      lastMotionY = new float[32];
    }
    initialMotionX[pointerId] = lastMotionX[pointerId] = x;
    initialMotionY[pointerId] = lastMotionY[pointerId] = y;
    pointersDown |= 1 << pointerId;
  }

  void saveLastMotion(MotionEvent event) {
    for (int index = 0; index < event.getPointerCount(); index++) {
      int pointerId = event.getPointerId(index);
      if (isPointerDown(pointerId) && lastMotionX != null && lastMotionY != null) {
        lastMotionX[pointerId] = event.getX(index);
        lastMotionY[pointerId] = event.getY(index);
      }
    }
  }

  void clearMotionHistory(int pointerId) {
    pointersDown &= ~(1 << pointerId);
  }

  boolean isPointerDown(int pointerId) {
    return pointerId >= 0 && (pointersDown & (1 << pointerId)) != 0;
  }

  void setDragState(int state) {
    parentView.removeCallbacks(setIdleRunnable);
    if (dragState != state) {
      dragState = state;
      callback.onViewDragStateChanged(state);
      if (state == 0) {
        capturedView = null;
      }
    }
  }

  /** The topmost child under the point, or null. */
  @Nullable
  View findTopChildUnder(int x, int y) {
    for (int index = parentView.getChildCount() - 1; index >= 0; index--) {
      View child = parentView.getChildAt(index);
      if (x >= child.getLeft() && x < child.getRight() && y >= child.getTop() && y < child.getBottom()) {
        return child;
      }
    }
    return null;
  }

  /** Captures the child for a drag by the pointer; false for no child. */
  boolean tryCaptureView(@Nullable View child, int pointerId) {
    if (child == null) {
      return false;
    }
    capturedView = child;
    activePointerId = pointerId;
    setDragState(1);
    return true;
  }

  /** Whether a vertical move of dy px over the child starts a drag. */
  boolean checkTouchSlop(@Nullable View child, float dy) {
    return child != null && callback.getViewVerticalDragRange() > 0 && Math.abs(dy) > touchSlop;
  }

  /** Values under absMin give 0; the size is capped at absMax. */
  static float clampMag(float value, float absMin, float absMax) {
    float size = Math.abs(value);
    if (size < absMin) {
      return 0;
    }
    return size > absMax ? Math.copySign(absMax, value) : value;
  }

  /** Lets go of the captured child with the velocity; the callback may settle it. */
  void dispatchViewReleased(float yvel) {
    releaseInProgress = true;
    callback.onViewReleased(capturedView, yvel);
    releaseInProgress = false;
    if (dragState == 1) {
      setDragState(0);
    }
  }

  /** Lets go of the child as if it were flung with the velocity. */
  void releaseViewWithVelocity(@Nullable View child, float yvel) {
    capturedView = child;
    dispatchViewReleased(yvel);
  }

  /** Moves the captured child by dy, as adjusted and clamped by the callback. */
  void dragBy(int dx, int dy) {
    View child = capturedView;
    if (child == null) {
      return;
    }
    int top = child.getTop();
    int newTop = callback.clampViewPositionVertical(child, top + callback.adjustDragDistance(top, dy));
    if (newTop != top) {
      child.offsetTopAndBottom(newTop - top);
      callback.onViewPositionChanged(child);
    }
  }

  /** Moves the captured child like a drag; consumed[1] gets the part of -dy it moved. */
  void dragBy(int dx, int dy, @Nullable int[] consumed) {
    View child = capturedView;
    if (child == null) {
      return;
    }
    int top = child.getTop();
    dragBy(dx, dy);
    if (consumed != null) {
      consumed[1] = top - child.getTop();
    }
  }

  /**
   * Starts moving the captured child to top. The last value is the pointer the callers pass (-1
   * without one): when negative the move takes a time from the distance and yvel, else that many
   * ms. False when the child is there already.
   */
  boolean settleCapturedViewAt(int top, int yvel, int duration) {
    int startTop = capturedView == null ? top : capturedView.getTop();
    int dy = top - startTop;
    finalTop = top;
    if (dy == 0) {
      scroller.abortAnimation();
      setDragState(0);
      return false;
    }
    if (duration < 0) {
      duration = Math.min(600, yvel != 0
          ? 4 * Math.round(1000f * Math.abs((float) dy / yvel))
          : 256 + 256 * Math.abs(dy) / Math.max(1, parentView.getHeight()));
    }
    scroller.startScroll(0, startTop, 0, dy, duration);
    setDragState(2);
    return true;
  }
}
