package com.facebook.keyframes.model;

/**
 * A value that can be interpolated: the receiver is the value at fraction 0, startValue the value
 * at fraction 1, and the result is written into endValue and returned.
 */
public interface Interpolable {
  Object interpolate(Object startValue, Object endValue, float fraction);
}
