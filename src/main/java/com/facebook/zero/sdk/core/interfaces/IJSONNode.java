package com.facebook.zero.sdk.core.interfaces;

import com.facebook.infer.annotation.Nullsafe;

/**
 * Interface for abstracting a JSON node.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public interface IJSONNode {
  /**
   * Nested factory type; it declares no methods.
   */
  interface Factory {

  }
}
