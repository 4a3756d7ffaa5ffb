package com.facebook.appupdate.exceptions;

import javax.annotation.Nullable;

public class VerifyException extends CategorizedException {
  public VerifyException(String errorName, @Nullable Throwable cause, String message) {
    super(errorName, cause, message);
  }
}
