package com.facebook.keyframes.models;

import androidx.annotation.Nullable;

import java.nio.ByteBuffer;

/** Represents an array of colors. */
public final class ColorArray implements Deserializable, Interpolable {
  /**
   * The colors.
   */
  @Nullable
  private Color[] colors;

  /**
   * The count of colors. This might be smaller than the colors array length because arrays are
   * reused when interpolating.
   */
  private int count = 0;

  @Override
  public final Object interpolate(
      final Object endValue,
      final Object resultValue,
      final float alpha) {
    final ColorArray end = (ColorArray) endValue;
    final ColorArray result = (ColorArray) resultValue;
    if (colors == null || end.colors == null) {
      return result;
    }

    if (result.colors == null || result.colors.length < colors.length) {
      result.colors = new Color[colors.length];
      result.count = result.colors.length;
      for (int i = 0; i < colors.length; i++) {
        result.colors[i] = new Color();
      }
    }

    result.count = colors.length;

    for (int i = 0; i < colors.length; i++) {
      colors[i].interpolate(end.colors[i], result.colors[i], alpha);
    }

    return result;
  }

  /**
   * Converts the colors to canonical 32-bit integers, encoded with native SRGB color space.
   * @param colorArray input color array
   * @return new converted array of ints
   */
  @Nullable
  public static int[] toArgb(@Nullable final ColorArray colorArray) {
    if (colorArray == null || colorArray.colors == null) {
      return null;
    }

    final int[] newColors = new int[colorArray.count];
    for (int i = 0; i < newColors.length; i++) {
      newColors[i] = android.graphics.Color.argb(
          colorArray.colors[i].alpha,
          colorArray.colors[i].red,
          colorArray.colors[i].green,
          colorArray.colors[i].blue);
    }
    return newColors;
  }

  @Override
  public final void deserialize(final ByteBuffer buf, final int offset)
      throws IllegalAccessException, InstantiationException {
    colors = BufferDeserializer.readObjectArray(buf, offset, 0, Color.class);
    if (colors != null) {
      count = colors.length;
    }
  }
}
