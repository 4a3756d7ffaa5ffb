package com.facebook.analytics.navigationv2;

/** Counts the fragments that became visible. */
public class NavigationVisibilityTracker {
  private int visibleCount;

  public synchronized void onFragmentVisible() {
    visibleCount++;
  }
}
