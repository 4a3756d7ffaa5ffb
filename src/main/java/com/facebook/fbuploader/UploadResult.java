package com.facebook.fbuploader;

/** The server's answer to a finished upload. */
public final class UploadResult {
  public final String responseBody;

  public UploadResult(String responseBody) {
    this.responseBody = responseBody;
  }
}
