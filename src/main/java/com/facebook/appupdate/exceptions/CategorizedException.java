package com.facebook.appupdate.exceptions;

import javax.annotation.Nullable;

/** An operation failure that carries the error name it is reported under. */
public class CategorizedException extends Exception {
  public final String mErrorName;

  public CategorizedException(String errorName, @Nullable Throwable cause, String message) {
    super(message, cause);
    mErrorName = errorName;
  }
}
