package com.facebook.common.invariants;

public class InvariantViolationException extends RuntimeException {
  public InvariantViolationException(String message) {
    super(message);
  }
}
