package com.facebook.tigon;

/** Why a Tigon request failed: the error code, its message, the normalized code and the HTTP status message. */
public class TigonError {
  public final int errorCode;
  public final String errorMessage;
  public final int normalizedErrorCode;
  public final String httpStatusMessage;

  public TigonError(int errorCode, String errorMessage, int normalizedErrorCode, String httpStatusMessage) {
    this.errorCode = errorCode;
    this.errorMessage = errorMessage;
    this.normalizedErrorCode = normalizedErrorCode;
    this.httpStatusMessage = httpStatusMessage;
  }

  @Override
  public String toString() {
    return "TigonError(" + errorCode + ", " + errorMessage + ", " + normalizedErrorCode + ", " + httpStatusMessage + ")";
  }
}
