package com.facebook.keyframes.common;

public class KeyframesException extends Exception {

  public KeyframesException(String message) {
    super(message);
  }

  public KeyframesException(String message, Throwable cause) {
    super(message, cause);
  }
}
