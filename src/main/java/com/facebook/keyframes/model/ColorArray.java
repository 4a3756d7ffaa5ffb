/*
 * A list of colors with a logical length that can blend entry by entry with another list, or be
 * turned into packed int colors.
 */
package com.facebook.keyframes.model;

import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class ColorArray implements Interpolable {
  protected int length;
  protected Color[] colors;

  public ColorArray() {
  }

  public ColorArray(Color[] value) {
    colors = value;
    length = value.length;
  }

  /**
   * Puts a new Color in every slot so later interpolate and toInt calls always find an object to
   * work on.
   */
  public ColorArray(int reserve) {
    colors = new Color[reserve];
    for (int i = 0; i < reserve; ++i) {
      colors[i] = new Color();
    }
    length = reserve;
  }

  public final Color[] getColors() {
    return colors;
  }

  public final int[] getColorInts() {
    int[] ints = new int[colors.length];

    for(int i = 0; i < length; ++i) {
      ints[i] = colors[i].toInt();
    }
    // Slots past length repeat the last real color, so length 2 in a 4-slot array gives [c0, c1,
    // c1, c1].
    if (colors.length > length) {
      for (int i = length; i < colors.length; ++i) {
        ints[i] = ints[length - 1];
      }
    }
    return ints;
  }

  /**
   * Lengths of this and start must match or it throws; blending of each entry is passed to
   * Color.interpolate with the matching start and end entries, and end is returned.
   */
  @Override
  public final Object interpolate(Object startValue, Object endValue, float fraction) {
    ColorArray start = (ColorArray) startValue;
    ColorArray end = (ColorArray) endValue;
    if (length != start.length) {
      throw new IllegalArgumentException("cannot interpolate between mismatched lengths");
    }
    end.length = length;
    for (int i = 0; i < length; ++i) {
      colors[i].interpolate(start.colors[i], end.colors[i], fraction);
    }
    return end;
  }
}
