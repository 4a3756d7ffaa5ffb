package com.facebook.cameracore.common;

import javax.annotation.Nullable;

/** Interface for objects that can be added and removed from an output set. */
public interface OutputSetModifier<T> {

  /**
   * Both methods accept a null output; implementations decide how to handle it.
   */
  void addOutput(final @Nullable T output);

  void removeOutput(final @Nullable T output);
}
