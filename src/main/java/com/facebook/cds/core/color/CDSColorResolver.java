package com.facebook.cds.core.color;

import android.content.Context;
import android.content.res.Configuration;

import androidx.annotation.ColorInt;

import com.meta.foa.shared.IsDarkModeProvider;

import javax.annotation.Nullable;

public final class CDSColorResolver {
  private CDSColorResolver() {}

  /** The provider decides when there is one; otherwise the context's night mode. */
  public static boolean isDarkMode(Context context, @Nullable IsDarkModeProvider isDarkModeProvider) {
    if (isDarkModeProvider != null) {
      return isDarkModeProvider.isDarkMode();
    }
    return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
        == Configuration.UI_MODE_NIGHT_YES;
  }

  @ColorInt
  public static int getColor(Context context, @Nullable IsDarkModeProvider isDarkModeProvider, CDSUsageColor color) {
    return isDarkMode(context, isDarkModeProvider) ? color.darkColor : color.lightColor;
  }

  /** The color in the given color scheme; without one, in the context's night mode. */
  @ColorInt
  public static int resolveColor(Context context, @Nullable IsDarkModeProvider colorScheme, CDSUsageColor color) {
    return getColor(context, colorScheme, color);
  }
}
