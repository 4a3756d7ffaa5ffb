package com.facebook.cds.core.color;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorInt;

import com.facebook.cds.core.R;

/**
 * Design-system colors by their use, each with a light and a dark mode value.
 */
public enum CDSUsageColor {
  BOTTOM_SHEET_HANDLE(0xFFCBD2D9, 0xFF465A69),
  // 60% black in both modes, like the sheet theme's dimmer.
  OVERLAY_ON_SURFACE(0x99000000, 0x99000000),
  // The sheet theme's background without blobs; a theme gives it under the attr.
  BACKGROUND_DEEMPHASIZED(0xFFF1F4F7, 0xFF1C2B33, R.attr.cdsBackgroundDeemphasized);

  @ColorInt final int lightColor;
  @ColorInt final int darkColor;
  /** The theme attribute that holds the color; 0 for none. */
  @AttrRes public final int attr;

  CDSUsageColor(@ColorInt int lightColor, @ColorInt int darkColor) {
    this(lightColor, darkColor, 0);
  }

  CDSUsageColor(@ColorInt int lightColor, @ColorInt int darkColor, @AttrRes int attr) {
    this.lightColor = lightColor;
    this.darkColor = darkColor;
    this.attr = attr;
  }

  @ColorInt
  public int getLightModeFallBackColorInt() {
    return lightColor;
  }
}
