package com.facebook.catalyst.modules.prefetch;

import com.facebook.infer.annotation.Nullsafe;

/** Exception thrown when a queryHash is not valid */
@Nullsafe(com.facebook.infer.annotation.Nullsafe.Mode.LOCAL)
public class QueryHashValidationException extends Exception {
  /**
   * The message names the rejected query hash and, when one is found, the cached key it conflicts
   * with.
   */
  public QueryHashValidationException(String message) {
    super(message);
  }
}
