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
    public abstract int a();

    /** Adjusts a drag of distance px that starts at the child's current top. */
    public abstract int a(int top, int distance);

    /** Clamps the child's proposed top. */
    public abstract int a(View child, int top);

    /** The child was let go with the given vertical velocity. */
    public abstract void a(View child, float yvel);

    /** The child moved. */
    public abstract void a(View child);

    /** The drag state changed. */
    public abstract void a(int state);
  }

  int a;
  /** Active pointer id, -1 when none. */
  int b = -1;
  /** Initial x and y, then last x and y, of each pointer by id. */
  @Nullable float[] c;
  @Nullable float[] d;
  @Nullable float[] e;
  @Nullable float[] f;
  @Nullable VelocityTracker g;
  final float h;
  final float i;
  Scroller j;
  /** The top the settling child moves to. */
  int k;
  final Callback l;
  /** The captured child. */
  @Nullable View m;
  /** Set while the callback handles a release; only then may it settle. */
  boolean n;
  final ViewGroup o;
  final Runnable p = () -> c(0);

  private final int touchSlop;
  private final Scroller defaultScroller;
  private int pointersDown;

  ViewDragHelper(Context context, ViewGroup parent, Callback callback) {
    ViewConfiguration configuration = ViewConfiguration.get(context);
    touchSlop = configuration.getScaledTouchSlop();
    h = configuration.getScaledMaximumFlingVelocity();
    i = configuration.getScaledMinimumFlingVelocity();
    j = defaultScroller = new Scroller(context);
    o = parent;
    l = callback;
  }

  /** Settles with the given scroller, or the default one when null. */
  void a(@Nullable Scroller scroller) {
    j = scroller != null ? scroller : defaultScroller;
  }

  /** Forgets the active pointer, the motion history and the velocity. */
  void a() {
    b = -1;
    c = d = e = f = null;
    pointersDown = 0;
    if (g != null) {
      g.recycle();
      g = null;
    }
  }

  void a(float x, float y, int pointerId) {
    if (c == null || d == null || e == null || f == null) {
      // Pointer ids run from 0 to 31.
      c = new float[32];
      d = new float[32];
      e = new float[32];
      f = new float[32];
    }
    c[pointerId] = e[pointerId] = x;
    d[pointerId] = f[pointerId] = y;
    pointersDown |= 1 << pointerId;
  }

  void a(MotionEvent event) {
    for (int index = 0; index < event.getPointerCount(); index++) {
      int pointerId = event.getPointerId(index);
      if (b(pointerId) && e != null && f != null) {
        e[pointerId] = event.getX(index);
        f[pointerId] = event.getY(index);
      }
    }
  }

  void a(int pointerId) {
    pointersDown &= ~(1 << pointerId);
  }

  boolean b(int pointerId) {
    return pointerId >= 0 && (pointersDown & (1 << pointerId)) != 0;
  }

  void c(int state) {
    o.removeCallbacks(p);
    if (a != state) {
      a = state;
      l.a(state);
      if (state == 0) {
        m = null;
      }
    }
  }

  /** The topmost child under the point, or null. */
  @Nullable
  View b(int x, int y) {
    for (int index = o.getChildCount() - 1; index >= 0; index--) {
      View child = o.getChildAt(index);
      if (x >= child.getLeft() && x < child.getRight() && y >= child.getTop() && y < child.getBottom()) {
        return child;
      }
    }
    return null;
  }

  /** Captures the child for a drag by the pointer; false for no child. */
  boolean a(@Nullable View child, int pointerId) {
    if (child == null) {
      return false;
    }
    m = child;
    b = pointerId;
    c(1);
    return true;
  }

  /** Whether a vertical move of dy px over the child starts a drag. */
  boolean b(@Nullable View child, float dy) {
    return child != null && l.a() > 0 && Math.abs(dy) > touchSlop;
  }

  /** Values under absMin give 0; the size is capped at absMax. */
  static float a(float value, float absMin, float absMax) {
    float size = Math.abs(value);
    if (size < absMin) {
      return 0;
    }
    return size > absMax ? Math.copySign(absMax, value) : value;
  }

  /** Lets go of the captured child with the velocity; the callback may settle it. */
  void a(float yvel) {
    n = true;
    l.a(m, yvel);
    n = false;
    if (a == 1) {
      c(0);
    }
  }

  /** Lets go of the child as if it were flung with the velocity. */
  void a(@Nullable View child, float yvel) {
    m = child;
    a(yvel);
  }

  /** Moves the captured child by dy, as adjusted and clamped by the callback. */
  void a(int dx, int dy) {
    View child = m;
    if (child == null) {
      return;
    }
    int top = child.getTop();
    int newTop = l.a(child, top + l.a(top, dy));
    if (newTop != top) {
      child.offsetTopAndBottom(newTop - top);
      l.a(child);
    }
  }

  /** Moves the captured child like a drag; consumed[1] gets the part of -dy it moved. */
  void a(int dx, int dy, @Nullable int[] consumed) {
    View child = m;
    if (child == null) {
      return;
    }
    int top = child.getTop();
    a(dx, dy);
    if (consumed != null) {
      consumed[1] = top - child.getTop();
    }
  }

  /**
   * Starts moving the captured child to top. The last value is the pointer the callers pass (-1
   * without one): when negative the move takes a time from the distance and yvel, else that many
   * ms. False when the child is there already.
   */
  boolean a(int top, int yvel, int duration) {
    int startTop = m == null ? top : m.getTop();
    int dy = top - startTop;
    k = top;
    if (dy == 0) {
      j.abortAnimation();
      c(0);
      return false;
    }
    if (duration < 0) {
      duration = Math.min(600, yvel != 0
          ? 4 * Math.round(1000f * Math.abs((float) dy / yvel))
          : 256 + 256 * Math.abs(dy) / Math.max(1, o.getHeight()));
    }
    j.startScroll(0, startTop, 0, dy, duration);
    c(2);
    return true;
  }
}
