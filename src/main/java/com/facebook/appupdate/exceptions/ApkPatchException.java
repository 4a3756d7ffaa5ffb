package com.facebook.appupdate.exceptions;

import javax.annotation.Nullable;

public class ApkPatchException extends CategorizedException {
  public ApkPatchException(String errorName, @Nullable Throwable cause, String message) {
    super(errorName, cause, message);
  }
}
