package com.facebook.appupdate.exceptions;

import javax.annotation.Nullable;

public class DownloadEnqueueException extends CategorizedException {
  public DownloadEnqueueException(String errorName, @Nullable Throwable cause, String message) {
    super(errorName, cause, message);
  }
}
