package com.facebook.widget;

import android.view.View;

import androidx.core.view.ViewCompat;

import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class ViewUtils {

  private ViewUtils() {
    // Prevent instances
  }

  /**
   * Checks the layout direction that a view is using.
   *
   * @return true if the view layout direction is right-to-left.
   */
  public static boolean isRtl(View view) {
    // Only a result equal to 1 counts as right-to-left; every other value returns false.
    return ViewCompat.getLayoutDirection(view) == 1;
  }
}
