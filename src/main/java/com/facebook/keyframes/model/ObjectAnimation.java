/*
 * Adds a typed array of keyframe objects to the base animation.
 */
package com.facebook.keyframes.model;

import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
public abstract class ObjectAnimation<T> extends Animation {

  protected T[] objects;

  public final T[] getObjects() {
    return objects;
  }
}
