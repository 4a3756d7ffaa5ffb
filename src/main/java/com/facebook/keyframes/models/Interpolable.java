package com.facebook.keyframes.models;

/**
 * Values implementing this interface can be interpolated between arbitrary other values
 * by their animation definitions.
 *
 * @param <T> The type of value to interpolate.
 */
public interface Interpolable<T> {
  /**
   * Interpolates between the start and end values.
   *
   * @param end The object to interpolate with.
   * @param result The object to store the result.
   * @param alpha The progress along the interpolation between [0,1].
   *
   * @return The value at alpha, between this and end.
   */
  T interpolate(
      final T end,
      final T result,
      final float alpha);
}
