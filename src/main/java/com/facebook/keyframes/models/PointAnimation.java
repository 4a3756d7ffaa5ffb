/*
 * Object animation whose values are Point instances read from the buffer.
 */
package com.facebook.keyframes.models;

public final class PointAnimation extends ObjectAnimation<Point> implements Deserializable {
  @Override
  final Class<Point> getValueClass() {
    return Point.class;
  }
}
