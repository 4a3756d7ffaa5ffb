package com.garvoria.foa.components.bottomsheet;

import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;

/** Runs the runnable on the next global layout, then unregisters itself. */
class  GarvoriaSlidingViewGroup$2 implements ViewTreeObserver.OnGlobalLayoutListener {
    final Runnable runnable;
    final ViewTreeObserver observer;
    final View observedView;
    GarvoriaSlidingViewGroup$2(Runnable runnable, ViewTreeObserver observer, View view) {
      super();
      this.runnable = runnable;
      this.observer = observer;
      this.observedView = view;
    }
    @Override
    public void onGlobalLayout() {
      try {
        // The finally block unregisters even if the runnable throws.
        this.runnable.run();
      } finally {
        ViewTreeObserver localViewTreeObserver = null;
        if (this.observer.isAlive()) {
          localViewTreeObserver = this.observer;
        } else {
          // The stored observer may have been replaced, so the view's current one is used instead.
          localViewTreeObserver = this.observedView.getViewTreeObserver();
        }
        if ((localViewTreeObserver == null) ||
            (!localViewTreeObserver.isAlive())) {
          // Thrown from finally, this replaces any exception from the runnable.
          throw new IllegalArgumentException(
              "Given null or dead view tree observer.");
        }
        if (Build.VERSION.SDK_INT >= 16) {
          localViewTreeObserver.removeOnGlobalLayoutListener(this);
        } else {
          // removeOnGlobalLayoutListener exists only from API 16.
          localViewTreeObserver.removeGlobalOnLayoutListener(this);
        }
      }
    }
  }
