/*
 * A RecyclerView whose user scrolling can be switched off, both for touch input and for
 * accessibility scroll actions, and which also acts as a nested scrolling parent for targets that
 * implement RCRecyclerViewNestedScrollingChild. When such a target starts a nested scroll, this
 * list turns off its own touch scrolling and applies the target's unconsumed distance with
 * scrollBy, then reports what it moved to the caller and to its own nested parent. While that
 * happens, getScrollState reports 1 (SCROLL_STATE_DRAGGING), and listeners kept in a local mirror
 * list are told of the dragging and idle transitions directly. Stopping the nested scroll turns
 * touch scrolling back on.
 */
package com.facebook.rendercore.simplelist;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.NestedScrollingParent3;
import androidx.core.view.NestedScrollingParentHelper;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerViewAccessibilityDelegate;

import com.facebook.infer.annotation.Nullsafe;

import java.util.ArrayList;

/**
 * RecyclerView implementation that supports programmatically preventing scrolling by calling {@link
 * #setIsScrollEnabled(boolean)}.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class RCRecyclerView extends RecyclerView implements NestedScrollingParent3 {

  /**
   * Gates both touch entry points. Change it only through setIsScrollEnabled, so that the
   * accessibility delegate swap stays paired with it.
   */
  private boolean scrollEnabled = true;
  /**
   * Holds what ViewCompat.getAccessibilityDelegate returned when scrolling was disabled. It is cleared again on enable.
   */
  @Nullable AccessibilityDelegateCompat savedAccessibilityDelegate;
  /**
   * Records the axes accepted from a nested child. It is used only by onNestedScrollAccepted,
   * onStopNestedScroll and getNestedScrollAxes.
   */
  private final NestedScrollingParentHelper nestedScrollingHelper =
      new NestedScrollingParentHelper(this);
  /**
   * Set by each scrollAndDispatch call and makes getScrollState report 1. It is cleared in
   * onStopNestedScroll when that state is 1, or after a successful fling in onNestedFling.
   */
  private boolean isNestedScrolling;
  /**
   * Passed as the offset-in-window array to dispatchNestedPreScroll and dispatchNestedScroll. It
   * is static, so every instance shares it, and nothing here reads its contents.
   */
  private static final int[] SCROLL_CONSUMED = new int[]{0, 0};
  /**
   * Mirrors the listeners added through addOnScrollListener and is created on the first add. It is
   * null until then. It is used to fire the state changes that nested scrolling raises by hand.
   */
  private @Nullable ArrayList<OnScrollListener> scrollListeners;

  public RCRecyclerView(Context context) {
    super(context);
  }

  /** Set whether this list can currently be scrolled by the user. */
  public void setIsScrollEnabled(boolean isScrollEnabled) {
    // If scroll is being enabled or disabled
    if (scrollEnabled != isScrollEnabled) {
      // The inequality check above makes repeated calls with the same value no-ops. Because of
      // that, the delegate is captured once per disable and is never overwritten by the blocking
      // delegate installed below.
      scrollEnabled = isScrollEnabled;

      // On disable, save the previous AccessibilityDelegate
      if (!scrollEnabled) {
        // Captured before it is replaced. It may be null, and then enabling restores null.
        savedAccessibilityDelegate = ViewCompat.getAccessibilityDelegate(this);
      }

      // On enable, restore the previous AccessibilityDelegate
      if (scrollEnabled) {
        ViewCompat.setAccessibilityDelegate(this, savedAccessibilityDelegate);
        savedAccessibilityDelegate = null;

        // On disable, set the AccessibilityDelegate to disable accessibility from scrolling
      } else {
        // The replacement delegate first lets the saved delegate fill in the node info. It then
        // strips every scroll action and the scrollable flag, so accessibility services cannot
        // scroll the list while scrolling is disabled.
        ViewCompat.setAccessibilityDelegate(
            this,
            new RecyclerViewAccessibilityDelegate(this) {
              @Override
              public final void onInitializeAccessibilityNodeInfo(
                  View host, AccessibilityNodeInfoCompat info) {

                // Preserve the existing delegate.
                if (savedAccessibilityDelegate != null) {
                  savedAccessibilityDelegate.onInitializeAccessibilityNodeInfo(host, info);
                }

                // Remove all scroll AccessibilityActions.
                info.removeAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_SCROLL_FORWARD);
                info.removeAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_SCROLL_BACKWARD);
                info.removeAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_SCROLL_UP);
                info.removeAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_SCROLL_DOWN);
                info.removeAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_SCROLL_LEFT);
                info.removeAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_SCROLL_RIGHT);

                // Remove the scrollable flag on the node info.
                info.setScrollable(false);
              }
            });
      }
    }
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent e) {
    // Short-circuits, so when scrolling is disabled the superclass never sees the event and the
    // list starts no gesture of its own.
    return scrollEnabled && super.onInterceptTouchEvent(e);
  }

  @SuppressLint("ClickableViewAccessibility")
  @Override
  public boolean onTouchEvent(MotionEvent e) {
    // Same gating as onInterceptTouchEvent. Returning false tells the framework the event was not
    // handled.
    return scrollEnabled && super.onTouchEvent(e);
  }

  @Override
  public final boolean onStartNestedScroll(
      @NonNull View child, @NonNull View target, int axes, int type) {
    // Only marker-interface targets are accepted. Accepting one disables this list's touch
    // scrolling until onStopNestedScroll. Any other target gets false, so it sends this list no
    // further nested scroll calls.
    if (target instanceof RCRecyclerViewNestedScrollingChild) {
      setIsScrollEnabled(false);
      return true;
    }
    return false;
  }

  @Override
  public final void onNestedScrollAccepted(
      @NonNull View child, @NonNull View target, int axes, int type) {
    nestedScrollingHelper.onNestedScrollAccepted(child, target, axes, type);
  }

  @Override
  public final void onStopNestedScroll(@NonNull View target, int type) {
    // Scrolling is re-enabled first. setIsScrollEnabled ignores repeated values, so this is
    // harmless when scrolling is already on.
    setIsScrollEnabled(true);
    nestedScrollingHelper.onStopNestedScroll(target, type);
    // Through the getScrollState override, this is true whenever isNestedScrolling is set.
    // Listeners then receive 0 (SCROLL_STATE_IDLE), which closes the dragging state announced by
    // scrollAndDispatch.
    if (this.getScrollState() == 1) {
      this.isNestedScrolling = false;
      ArrayList<OnScrollListener> listeners = this.scrollListeners;
      if (listeners != null) {
        for (OnScrollListener listener : listeners) {
          listener.onScrollStateChanged(this, 0);
        }
      }
    }
  }

  @Override
  public final void onNestedScroll(
      @NonNull View target,
      int dxConsumed,
      int dyConsumed,
      int dxUnconsumed,
      int dyUnconsumed,
      int type) {
    // This older overload has no consumed array, so null is passed and the moved distance only
    // goes on to this view's own parent.
    this.scrollAndDispatch(dxUnconsumed, dyUnconsumed, type, (int[]) null);
  }

  @Override
  public final void onNestedPreScroll(
      @NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
    // The pre-scroll is forwarded unchanged to this view's parent, which may fill consumed. This
    // list itself consumes nothing before the child scrolls.
    dispatchNestedPreScroll(dx, dy, consumed, SCROLL_CONSUMED, type);
  }

  @Override
  public int getNestedScrollAxes() {
    return this.nestedScrollingHelper.getNestedScrollAxes();
  }

  @Override
  public boolean onNestedFling(View target, float velocityX, float velocityY, boolean consumed) {
    // The outer parent is always told of the fling first, whatever the child consumed.
    this.dispatchNestedFling(velocityX, velocityY, consumed);
    // A fling the child left unconsumed is handled here, in the same direction, when fling returns
    // true. Nested scrolling then ends.
    if (!consumed && fling((int) velocityX, (int) velocityY)) {
      this.isNestedScrolling = false;
      return true;
    }
    return false;
  }

  @Override
  public boolean onNestedPreFling(@NonNull View target, float velocityX, float velocityY) {
    return this.dispatchNestedPreFling(velocityX, velocityY);
  }

  @Override
  public final void onNestedScroll(
      @NonNull View target,
      int dxConsumed,
      int dyConsumed,
      int dxUnconsumed,
      int dyUnconsumed,
      int type,
      @NonNull int[] consumed) {
    // Newer overload: the distance this list moves is added into the child's consumed array.
    this.scrollAndDispatch(dxUnconsumed, dyUnconsumed, type, consumed);
  }

  /**
   * Consumed distance is the change in the list's horizontal and vertical scroll offsets across
   * scrollBy(dx, dy). It goes to the caller's array and then up to this view's own nested parent.
   */
  private void scrollAndDispatch(int dx, int dy, int type, @Nullable int[] consumed) {
    // Reading the offsets before and after scrollBy gives the distance actually moved, which is
    // smaller than dx or dy at the list's ends. For example, if the vertical offset goes from 90
    // to 100 on a dy of 30, consumedY is 10.
    int startX = this.computeHorizontalScrollOffset();
    int startY = this.computeVerticalScrollOffset();
    scrollBy(dx, dy);
    // Set after scrollBy so that getScrollState already reports 1 when the listeners below are
    // called.
    this.isNestedScrolling = true;
    ArrayList<OnScrollListener> listeners = this.scrollListeners;
    if (listeners != null) {
      for (OnScrollListener onScrollListener : listeners) {
        // Fired on every nested scroll step, not only the first.
        onScrollListener.onScrollStateChanged(this, 1);
      }
    }

    int consumedY = this.computeVerticalScrollOffset() - startY;
    int consumedX = this.computeHorizontalScrollOffset() - startX;
    // The values are added rather than assigned, because the array may already hold the amounts
    // the child consumed.
    if (consumed != null) {
      consumed[0] += consumedX;
      consumed[1] += consumedY;
    }

    // Passes this list's movement upward with zero unconsumed, so the outer parent is given no
    // leftover distance. The same consumed array, possibly null, goes with it.
    dispatchNestedScroll(consumedX, consumedY, 0, 0, SCROLL_CONSUMED, type, consumed);
  }

  @Override
  public int getScrollState() {
    return this.isNestedScrolling ? 1 : super.getScrollState();
  }

  @Override
  public final void addOnScrollListener(@NonNull OnScrollListener listener) {
    if (this.scrollListeners == null) {
      this.scrollListeners = new ArrayList<>();
    }

    // Added both to the mirror and to the superclass. Adding the same listener twice keeps two
    // entries in the mirror, and each gets notified.
    this.scrollListeners.add(listener);
    super.addOnScrollListener(listener);
  }

  @Override
  public final void removeOnScrollListener(@NonNull OnScrollListener listener) {
    if (this.scrollListeners != null) {
      // ArrayList.remove drops only one occurrence of a listener added more than once.
      this.scrollListeners.remove(listener);
    }

    super.removeOnScrollListener(listener);
  }

  /**
   * Empty marker interface, checked only by the instanceof test in onStartNestedScroll.
   */
  public interface RCRecyclerViewNestedScrollingChild {}
}
