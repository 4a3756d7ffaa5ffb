package com.facebook.fbservice.service;

import javax.annotation.Nullable;

/** The outcome of a service operation: its result data, or an error code and description. */
public class OperationResult {
  public final boolean success;
  public final ErrorCode errorCode;
  @Nullable public final String errorDescription;
  @Nullable private final Object resultData;
  @Nullable public final Throwable errorThrowable;

  private OperationResult(
      boolean success,
      ErrorCode errorCode,
      @Nullable String errorDescription,
      @Nullable Object resultData,
      @Nullable Throwable errorThrowable) {
    this.success = success;
    this.errorCode = errorCode;
    this.errorDescription = errorDescription;
    this.resultData = resultData;
    this.errorThrowable = errorThrowable;
  }

  public static OperationResult forSuccess(@Nullable Object resultData) {
    return new OperationResult(true, ErrorCode.NO_ERROR, null, resultData, null);
  }

  public static OperationResult success(@Nullable Object resultData) {
    return forSuccess(resultData);
  }

  public static OperationResult success() {
    return forSuccess(null);
  }

  public static OperationResult forError(ErrorCode errorCode) {
    return forError(errorCode, null, null);
  }

  public static OperationResult forError(
      ErrorCode errorCode, @Nullable String errorDescription, @Nullable Throwable throwable) {
    return new OperationResult(false, errorCode, errorDescription, null, throwable);
  }

  public boolean isSuccess() {
    return success;
  }

  public ErrorCode getErrorCode() {
    return errorCode;
  }

  @Nullable
  public String getErrorDescription() {
    return errorDescription;
  }

  @Nullable
  @SuppressWarnings("unchecked")
  public <T> T getResultData() {
    return (T) resultData;
  }

  @Nullable
  public String getResultDataString() {
    return resultData == null ? null : resultData.toString();
  }
}
