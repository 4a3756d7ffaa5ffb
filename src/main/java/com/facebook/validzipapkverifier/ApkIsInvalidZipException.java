package com.facebook.validzipapkverifier;

public class ApkIsInvalidZipException extends Exception {
  public ApkIsInvalidZipException(String message) {
    super(message);
  }
}
