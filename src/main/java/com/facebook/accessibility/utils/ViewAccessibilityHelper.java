/*
 * Moves accessibility focus onto a view, but only when accessibility appears active.
 * requestAccessibilityFocus rejects a null view, asks isAccessibilityEnabledInternal about a
 * system property or touch exploration, sends a windows-changed event, then performs the focus
 * action and returns whether it succeeded. RequestFocusRunnable holds a view so the same request
 * can run later.
 */
package com.facebook.accessibility.utils;

import android.content.Context;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.facebook.infer.annotation.Nullsafe;

import javax.annotation.Nullable;

@Nullsafe(Nullsafe.Mode.LOCAL)
public final class ViewAccessibilityHelper {

  private ViewAccessibilityHelper() {
  }

  public static boolean requestAccessibilityFocus(@Nullable View view) {
    if (view == null) {
      return false;
    }

    Context context = view.getContext();
    if (!isAccessibilityEnabledInternal(context)) {
      return false;
    }

    view.sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOWS_CHANGED);

    try {
      // A NullPointerException thrown while performing the action is turned into false instead of
      // propagating.
      return ViewCompat.performAccessibilityAction(
          view, AccessibilityNodeInfoCompat.ACTION_ACCESSIBILITY_FOCUS, null);
    } catch (NullPointerException e) {

      return false;
    }
  }

  /**
   * Returns true if the accessibility system property is set or touch exploration is enabled.
   */
  private static boolean isAccessibilityEnabledInternal(Context context) {
    // Boolean.getBoolean reads a JVM system property and is true only when its value is "true",
    // ignoring case.
    if (Boolean.getBoolean("is_accessibility_enabled")) {
      return true;
    }
    AccessibilityManager accessibilityManager = (context != null)
        ? (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE)
        : null;
    return accessibilityManager != null
        && accessibilityManager.isTouchExplorationEnabled();
  }

  public static class RequestFocusRunnable implements Runnable {
    final View view;

    public RequestFocusRunnable(View view) {
      this.view = view;
    }

    @Override
    public void run() {
      // The boolean result is discarded.
      ViewAccessibilityHelper.requestAccessibilityFocus(this.view);
    }
  }
}
