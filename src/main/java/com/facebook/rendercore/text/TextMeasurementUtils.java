package com.facebook.rendercore.text;

import android.text.Layout;
import androidx.annotation.Nullable;

public final class TextMeasurementUtils {

  private TextMeasurementUtils() {}

  /** The first line the layout ellipsized, or -1. */
  public static int a(@Nullable Layout layout) {
    if (layout == null) {
      return -1;
    }
    for (int line = 0; line < layout.getLineCount(); line++) {
      if (layout.getEllipsisCount(line) > 0) {
        return line;
      }
    }
    return -1;
  }

  public static final class TextLayoutContext {
    @Nullable public Layout a;
    @Nullable public CharSequence b;
    @Nullable public CharSequence c;
  }
}
