/*
 * Fades a RecyclerView scroll bar decoration in when scrolling starts and out 1.5 seconds after
 * scrolling stops. Each fade animates decoration.alpha over 200 ms and invalidates the
 * RecyclerView on every frame so the bar redraws. The constructor registers the listener for the
 * decoration's first draw, so a bar that starts out visible is also scheduled to hide.
 * scrollBarVisible holds the target state, and hideRunnable holds the last hide that was posted so
 * that renewed scrolling can remove it. With alwaysVisible set, alpha is forced to 1 and both
 * callbacks return at once.
 */
package com.garvoria.stdlib.components.bkcomponentscollection;

import android.animation.ValueAnimator;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.rendercore.simplelist.ScrollBarDecoration;

import java.util.Arrays;

@Nullsafe(value = Nullsafe.Mode.LOCAL)
public class ScrollBarScrollListener extends RecyclerView.OnScrollListener
    implements ScrollBarDecoration.OnFirstDrawListener {

  final ScrollBarDecoration decoration;
  boolean scrollBarVisible;
  @Nullable
  ValueAnimator animator;
  @Nullable
  private Runnable hideRunnable;
  private final boolean alwaysVisible;

  public ScrollBarScrollListener(ScrollBarDecoration decoration, boolean alwaysVisible) {
    this.decoration = decoration;
    // Registers itself so that onFirstDraw is called on the decoration's first draw.
    this.decoration.firstDrawListener = this;
    // Any non-zero starting alpha counts as visible, so such a bar is scheduled to hide on its
    // first draw.
    this.scrollBarVisible = decoration.alpha != 0.0f;
    this.alwaysVisible = alwaysVisible;
    if(alwaysVisible) {
      decoration.alpha = 1.0f;
    }
  }

  @Override  // androidx.recyclerview.widget.RecyclerView$OnScrollListener
  public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    if(this.alwaysVisible) {
      return;
    }
    // State 0 is RecyclerView.SCROLL_STATE_IDLE, which starts the hide countdown; dragging and
    // settling fall through to cancel it and fade the bar in.
    if(newState == 0) {
      ScrollBarScrollListener.scheduleHide(this, recyclerView);
      return;
    }
    // Removing the pending hide stops the bar from fading out in the middle of a scroll.
    recyclerView.removeCallbacks(this.hideRunnable);
    if(!this.scrollBarVisible) {
      // A fade-out that is still running is cancelled so it does not keep writing alpha against
      // the fade-in.
      ValueAnimator runningAnimator = this.animator;
      if(runningAnimator != null) {
        if(runningAnimator.isRunning()) {
          this.animator.cancel();
        }
      }
      // Fade the scroll bar in while scrolling
      ValueAnimator fadeInAnimator = ValueAnimator.ofFloat(new float[]{this.decoration.alpha, 1.0f});
      // The fade starts from the current alpha, so a half-faded bar at 0.4 animates from 0.4 to
      // 1.0 instead of jumping to 1.0.
      fadeInAnimator.addUpdateListener(new AnimationUpdaterInvalidator(recyclerView, this.decoration));
      // The duration is 200 ms, the same as the fade-out.
      fadeInAnimator.setDuration(0xC8L);
      fadeInAnimator.start();
      this.scrollBarVisible = true;
    }
  }

  // Called when the decoration is drawn for the first time
  @Override
  public final void onFirstDraw(RecyclerView recyclerView) {
    // There is nothing to hide when the bar is pinned visible or is already hidden.
    if(!this.alwaysVisible) {
      if(this.scrollBarVisible) {
        ScrollBarScrollListener.scheduleHide(this, recyclerView);
      }
    }
  }

  // Fades the scroll bar out after 1.5 seconds without scrolling
  private static void scheduleHide(ScrollBarScrollListener scrollBarScrollListener, RecyclerView recyclerView) {
    // The runnable is stored so that onScrollStateChanged can remove it with removeCallbacks once
    // scrolling resumes.
    scrollBarScrollListener.hideRunnable = new HideRunnable(scrollBarScrollListener, recyclerView);
    recyclerView.postDelayed(scrollBarScrollListener.hideRunnable, 1500L);
  }

  @Override  // java.lang.Object
  public boolean equals(@Nullable Object object) {
    if(this == object) {
      return true;
    }
    if(object == null || this.getClass() != object.getClass()) {
      return false;
    }
    ScrollBarScrollListener other = (ScrollBarScrollListener)object;
    // Equality and hashCode use only the decoration and alwaysVisible, ignoring animation state
    // that changes while the listener is in use.
    if(this.alwaysVisible == other.alwaysVisible) {
      return this.decoration.equals(other.decoration);
    }
    return false;
  }

  @Override  // java.lang.Object
  public int hashCode() {
    Object[] fields = {this.decoration, Boolean.valueOf(this.alwaysVisible)};
    return Arrays.hashCode(fields);
  }

  static class AnimationUpdaterInvalidator implements ValueAnimator.AnimatorUpdateListener {
    final RecyclerView view;
    final ScrollBarDecoration decoration;

    /**
     * This package-visible overload only forwards to the private constructor; HideRunnable builds
     * its listener through it.
     */
    AnimationUpdaterInvalidator(RecyclerView recyclerView, ScrollBarDecoration scrollBarDecoration, byte b) {
      this(recyclerView, scrollBarDecoration);
    }

    private AnimationUpdaterInvalidator(RecyclerView recyclerView, ScrollBarDecoration scrollBarDecoration) {
      this.view = recyclerView;
      this.decoration = scrollBarDecoration;
    }

    @Override  // android.animation.ValueAnimator$AnimatorUpdateListener
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
      // The animated value is a Float because each animator here is created with
      // ValueAnimator.ofFloat.
      float alpha = ((Float)valueAnimator.getAnimatedValue()).floatValue();
      this.decoration.alpha = alpha;
      // The invalidate call is needed because changing alpha alone does not redraw the decoration.
      this.view.invalidate();
    }
  }

  static class HideRunnable implements Runnable {
    final ScrollBarScrollListener scrollBarScrollListener;
    final RecyclerView recyclerView;

    HideRunnable(ScrollBarScrollListener scrollBarScrollListener, RecyclerView recyclerView) {
      this.scrollBarScrollListener = scrollBarScrollListener;
      this.recyclerView = recyclerView;
    }

    @Override  // java.lang.Runnable
    public void run() {
      // The fade-out always starts at 1.0, and the animator is stored on the listener so that a
      // new scroll can cancel it.
      this.scrollBarScrollListener.animator = ValueAnimator.ofFloat(new float[]{1.0f, 0.0f});
      this.scrollBarScrollListener.animator.addUpdateListener(new ScrollBarScrollListener.AnimationUpdaterInvalidator(this.recyclerView, this.scrollBarScrollListener.decoration, (byte) 0));
      this.scrollBarScrollListener.animator.setDuration(0xC8L);
      this.scrollBarScrollListener.animator.start();
      // The bar is marked hidden as soon as the fade-out starts, so a scroll during the fade takes
      // the fade-in path.
      this.scrollBarScrollListener.scrollBarVisible = false;
    }
  }
}
