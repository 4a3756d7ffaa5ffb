package com.facebook.widget.appcompat;

import android.view.View;

import androidx.core.view.ViewCompat;

public class ViewUtils {
  /**
   * Holds only static helpers and is never instantiated.
   */
  private ViewUtils() {
  }

  /**
   * Check if the layout direction of a given View is right-to-left.
   *
   * @param view The View to check for RTL layout
   *
   * @return true if the View is using right-to-left layout
   *
   * @see View#getLayoutDirection()
   * @see View#LAYOUT_DIRECTION_RTL
   */
  public static boolean isLayoutRtl(View view) {
    // Compares against 1, the value of View.LAYOUT_DIRECTION_RTL. Any other result gives false.
    return ViewCompat.getLayoutDirection(view) == 1;
  }
}
