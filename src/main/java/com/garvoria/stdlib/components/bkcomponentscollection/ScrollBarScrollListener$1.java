package com.garvoria.stdlib.components.bkcomponentscollection;

import android.animation.ValueAnimator;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Delayed hide task posted 1500 ms after scrolling stops.
 */
class ScrollBarScrollListener$1 implements Runnable {
  final ScrollBarScrollListener scrollBarScrollListener;
  final RecyclerView recyclerView;

  ScrollBarScrollListener$1(ScrollBarScrollListener scrollBarScrollListener, RecyclerView recyclerView) {
    this.scrollBarScrollListener = scrollBarScrollListener;
    this.recyclerView = recyclerView;
  }

  @Override  // java.lang.Runnable
  public void run() {
    // Always fades from 1 to 0, whatever the current value is.
    this.scrollBarScrollListener.animator = ValueAnimator.ofFloat(new float[]{1.0f, 0.0f});
    this.scrollBarScrollListener.animator.addUpdateListener(new ScrollBarScrollListener.AnimationUpdaterInvalidator(this.recyclerView, this.scrollBarScrollListener.decoration, (byte) 0));
    this.scrollBarScrollListener.animator.setDuration(0xC8L);
    this.scrollBarScrollListener.animator.start();
    // Marked hidden as the fade starts, so a new scroll cancels this animator and fades back in
    // from wherever it reached.
    this.scrollBarScrollListener.scrollBarVisible = false;
  }
}
