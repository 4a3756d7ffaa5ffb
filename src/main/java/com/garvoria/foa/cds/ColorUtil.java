package com.garvoria.foa.cds;

import androidx.annotation.ColorInt;

import com.facebook.infer.annotation.Nullsafe;

/**
 * Various utilities that perform color-related operations.
 *
 * <p>Note that {@link ColorInt} denotes the integer representation of a color with alpha channel
 * in the format #AARRGGBB.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public final class ColorUtil {

  private ColorUtil() {}

  /**
   * Updates the alpha of the supplied {@link ColorInt}
   *
   * <p>The supplied alpha value is interpreted on a 0-1 scale. If the alpha value is out of the
   * scale's bounds, the alpha value is clamped.
   *
   * @param colorInt A {@link ColorInt} to update the alpha.
   * @param alpha The alpha value to update with in the range of 0-1.
   * @return The input {@link ColorInt} with the updated alpha.
   */
  public static @ColorInt int withAlpha(@ColorInt int colorInt, float alpha) {
    // The cast truncates, so 0.5f gives 127. Clamping keeps the value within 8 bits so that the
    // shift fills only bits 24 to 31.
    int alphaInt = Math.max(0, Math.min((int) (alpha * 255), 255));
    // Masking keeps RGB and discards the old alpha.
    return (colorInt & 0xffffff) | (alphaInt << 24);
  }
}
