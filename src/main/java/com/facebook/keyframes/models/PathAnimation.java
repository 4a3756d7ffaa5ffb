/*
 * Object animation whose values are Path instances read from the buffer.
 */
package com.facebook.keyframes.models;

public final class PathAnimation extends ObjectAnimation<Path> implements Deserializable {
  @Override
  final Class<Path> getValueClass() {
    return Path.class;
  }
}
