package com.facebook.fbservice.service;

/** Why a service operation failed; NO_ERROR for one that succeeded. */
public enum ErrorCode {
  NO_ERROR(0),
  API_ERROR(1),
  CONNECTION_FAILURE(2),
  HTTP_400_AUTHENTICATION(3),
  HTTP_500_CLASS(4),
  CANCELLED(5),
  OUT_OF_MEMORY(6),
  GENERIC_ERROR(7),
  OTHER(8);

  private final int value;

  ErrorCode(int value) {
    this.value = value;
  }

  public int getAsInt() {
    return value;
  }
}
