/*
 * Object animation whose values are ScalarArray instances, each a float array read from the
 * buffer.
 */
package com.facebook.keyframes.models;

public final class ScalarArrayAnimation extends ObjectAnimation<ScalarArray> implements Deserializable {
  @Override
  final Class<ScalarArray> getValueClass() {
    return ScalarArray.class;
  }
}
