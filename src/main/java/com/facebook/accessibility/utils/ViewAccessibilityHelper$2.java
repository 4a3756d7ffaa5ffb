package com.facebook.accessibility.utils;

import android.view.View;

/**
 * Runnable that requests accessibility focus on the given view when run.
 */
public class ViewAccessibilityHelper$2 implements Runnable {
  final View view;

  public ViewAccessibilityHelper$2(View view) {
    this.view = view;
  }

  @Override
  public void run() {
    ViewAccessibilityHelper.requestAccessibilityFocus(this.view);
  }
}
