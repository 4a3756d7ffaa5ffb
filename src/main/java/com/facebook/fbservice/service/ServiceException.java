package com.facebook.fbservice.service;

/** A failed service operation, carrying its result. */
public class ServiceException extends Exception {
  public final OperationResult result;

  public ServiceException(OperationResult result) {
    super(result.getErrorCode() + ": " + result.getErrorDescription(), result.errorThrowable);
    this.result = result;
  }

  public ErrorCode getErrorCode() {
    return result.getErrorCode();
  }

  public OperationResult getResult() {
    return result;
  }
}
