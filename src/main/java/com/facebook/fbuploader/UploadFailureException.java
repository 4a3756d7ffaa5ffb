package com.facebook.fbuploader;

public class UploadFailureException extends Exception {
  public UploadFailureException(String message) {
    super(message);
  }

  public UploadFailureException(String message, Throwable cause) {
    super(message, cause);
  }
}
