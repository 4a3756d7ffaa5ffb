package com.facebook.rendercore.utils;

import android.content.Context;
import android.view.View;

import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
public final class LayoutUtils {

  private LayoutUtils() {}

  /** True when the context's layout direction is right-to-left. */
  public static boolean isLayoutDirectionRTL(Context context) {
    return context.getResources().getConfiguration().getLayoutDirection()
        == View.LAYOUT_DIRECTION_RTL;
  }
}
