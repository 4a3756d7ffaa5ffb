/*
 * Detects the soft keyboard by checking the root view on every global layout. It compares the
 * screen height with the bottom of the window's visible display frame and treats any gap above
 * about 100 dp as the keyboard's height. keyboardOpen drives three transitions. Closed to open
 * fires opened. Staying open fires height changed on every layout, even when the height is the
 * same. Open to closed fires closed. Listeners sit in a synchronized list, and each dispatch locks
 * the list for the whole loop and skips null entries.
 */
package com.garvoria.stdlib.components.bkcomponentskeyboardlistenerextension;

import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class SoftKeyboardStateHelper implements ViewTreeObserver.OnGlobalLayoutListener {

  public interface SoftKeyboardStateListener {
    void onSoftKeyboardOpened(int keyboardHeight);

    void onSoftKeyboardHeightChanged(int keyboardHeight);

    void onSoftKeyboardClosed();
  }

  public final List<SoftKeyboardStateListener> listeners;
  public final View rootView;
  // Minimum hidden height, 100dp in pixels, that counts as an open keyboard
  private final int threshold;
  /**
   * This starts from the constructor argument, so a helper built while the keyboard is up reports
   * only height changes and closing.
   */
  public boolean keyboardOpen;
  @Nullable
  private Rect lastVisibleFrame;
  private final boolean filterDuplicateFrames;

  private SoftKeyboardStateHelper(View rootView, boolean isKeyboardOpen, byte b) {
    // Iterating a Collections.synchronizedList needs the caller to lock it, which the dispatch
    // methods do.
    this.listeners = Collections.synchronizedList(new LinkedList<>());
    this.lastVisibleFrame = null;
    this.rootView = rootView;
    this.keyboardOpen = isKeyboardOpen;
    float density = rootView.getContext().getResources().getDisplayMetrics().density;
    float thresholdPx = 100.0f * density;
    // The value is rounded half away from zero; density 2.625 gives 262.5, which becomes 263 px.
    this.threshold = (thresholdPx >= 0.0f ? ((int)(thresholdPx + 0.5f)) : ((int)(thresholdPx - 0.5f)));
    this.filterDuplicateFrames = false;
    // Registration happens in the constructor, so layouts are tracked from the next pass on.
    this.rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
  }

  public SoftKeyboardStateHelper(View rootView, boolean isKeyboardOpen) {
    this(rootView, isKeyboardOpen, (byte) 0);
  }

  @Override  // android.view.ViewTreeObserver$OnGlobalLayoutListener
  public void onGlobalLayout() {
    Rect visibleFrame = new Rect();
    this.rootView.getWindowVisibleDisplayFrame(visibleFrame);
    if(this.filterDuplicateFrames) {
      Rect previousFrame = this.lastVisibleFrame;
      if(previousFrame != null) {
        // When filtering is on, a layout whose visible bottom matches the previous frame is
        // skipped without dispatching.
        if(visibleFrame.bottom == previousFrame.bottom) {
          return;
        }
      }
      this.lastVisibleFrame = visibleFrame;
    }
    int screenHeight;
    // On API 23 and up, the real display size minus the stable bottom inset is used when insets
    // are available, and the display size otherwise. API 21 and 22 use the display size, and older
    // versions use the root view's height.
    if(Build.VERSION.SDK_INT >= 23) {
      View view = this.rootView;
      Point point = new Point();
      Display display = ((WindowManager)view.getContext().getSystemService("window")).getDefaultDisplay();
      if(view.getRootWindowInsets() != null) {
        display.getRealSize(point);
        screenHeight = point.y - view.getRootWindowInsets().getStableInsetBottom();
      }
      else {
        display.getSize(point);
        screenHeight = point.y;
      }
    }
    else {
      if(Build.VERSION.SDK_INT < 21) {
        screenHeight = this.rootView.getRootView().getHeight();
      }
      else {
        Display display = ((WindowManager)this.rootView.getContext().getSystemService("window")).getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        screenHeight = point.y;
      }
    }
    // For example, a screen height of 2000 with a visible bottom of 1200 gives 800, which is above
    // 263 and so opens with height 800.
    int heightDifference = screenHeight - visibleFrame.bottom;
    if(!this.keyboardOpen && heightDifference > this.threshold) {
      this.keyboardOpen = true;
      this.dispatchKeyboardOpened(heightDifference);
      return;
    }
    if(this.keyboardOpen && heightDifference > this.threshold) {
      this.dispatchHeightChanged(heightDifference);
      return;
    }
    // The comparison is strict, so a gap exactly equal to the threshold neither opens nor closes
    // the keyboard.
    if(this.keyboardOpen && heightDifference < this.threshold) {
      this.keyboardOpen = false;
      this.dispatchKeyboardClosed();
    }
  }

  private void dispatchKeyboardOpened(int height) {
    // The lock is held across the callbacks, so an add from another thread waits instead of
    // breaking the iteration.
    synchronized(this.listeners) {
      for(SoftKeyboardStateListener listener: this.listeners) {
        if(listener != null) {
          listener.onSoftKeyboardOpened(height);
        }
      }
    }
  }

  private void dispatchHeightChanged(int height) {
    synchronized(this.listeners) {
      for(SoftKeyboardStateListener listener: this.listeners) {
        if(listener != null) {
          listener.onSoftKeyboardHeightChanged(height);
        }
      }
    }
  }

  private void dispatchKeyboardClosed() {
    synchronized(this.listeners) {
      for(SoftKeyboardStateListener listener: this.listeners) {
        if(listener != null) {
          listener.onSoftKeyboardClosed();
        }
      }
    }
  }
}
