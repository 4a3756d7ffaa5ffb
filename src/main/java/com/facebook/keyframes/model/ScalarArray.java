/*
 * A float array with a logical length that blends element by element with another of equal length,
 * writing into a reused output array.
 */
package com.facebook.keyframes.model;

import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class ScalarArray implements Interpolable {
  protected int length;
  protected float[] values;

  public ScalarArray() {
  }

  public ScalarArray(float[] value) {
    values = value;
    length = value.length;
  }

  public ScalarArray(int reserve) {
    values = new float[reserve];
    length = reserve;
  }

  public final float[] getValues() {
    return values;
  }

  @Override
  public final Object interpolate(Object startValue, Object endValue, float fraction) {
    ScalarArray start = (ScalarArray) startValue;
    ScalarArray end = (ScalarArray) endValue;
    if (length != start.length) {
      throw new IllegalArgumentException("cannot interpolate between mismatched lengths");
    }
    end.length = length;
    // With values [0, 10], start.values [10, 20] and fraction 0.5, end becomes [5, 15].
    for (int i = 0; i < length; ++i) {
      end.values[i] = (start.values[i] - values[i]) * fraction + values[i];
    }
    // Slots past length repeat the last blended value, so a larger output buffer holds no
    // leftovers from earlier frames.
    if (end.values.length > length) {
      for (int i = length; i < end.values.length; ++i) {
        end.values[i] = end.values[length - 1];
      }
    }
    return end;
  }
}
