package com.facebook.fbservice.service;

import com.google.common.base.Throwables;

import java.io.IOException;
import java.util.concurrent.CancellationException;

/** Classifies a failure into an ErrorCode. */
public final class ErrorCodeUtil {
  private ErrorCodeUtil() {}

  public static ErrorCode getErrorCode(Throwable throwable) {
    if (throwable instanceof ServiceException) {
      return ((ServiceException) throwable).getErrorCode();
    }
    Throwable root = Throwables.getRootCause(throwable);
    if (throwable instanceof CancellationException || root instanceof CancellationException) {
      return ErrorCode.CANCELLED;
    }
    if (throwable instanceof IOException || root instanceof IOException) {
      return ErrorCode.CONNECTION_FAILURE;
    }
    if (root instanceof OutOfMemoryError) {
      return ErrorCode.OUT_OF_MEMORY;
    }
    return ErrorCode.OTHER;
  }

  public static String getErrorDescription(Throwable throwable) {
    Throwable root = Throwables.getRootCause(throwable);
    return root.getClass().getSimpleName() + ": " + root.getMessage();
  }
}
