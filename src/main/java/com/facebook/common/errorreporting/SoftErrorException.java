package com.facebook.common.errorreporting;

import javax.annotation.Nullable;

public class SoftErrorException extends RuntimeException {
  public SoftErrorException(String message, @Nullable Throwable cause) {
    super(message, cause);
  }
}
