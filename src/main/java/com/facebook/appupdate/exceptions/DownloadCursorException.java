package com.facebook.appupdate.exceptions;

public class DownloadCursorException extends CategorizedException {
  public DownloadCursorException(String errorName, String message) {
    super(errorName, null, message);
  }
}
