package com.facebook.http.protocol;

import javax.annotation.Nullable;

/** Error answered by the server: its code and the raw error data. */
public class ApiErrorResult {
  /** Where an error was raised: GRAPHQL_KERROR_DOMAIN for the errors of a GraphQL response. */
  public enum ErrorDomain {
    GRAPHQL_KERROR_DOMAIN
  }

  private final int errorCode;
  @Nullable private final String errorMessage;
  @Nullable private final String errorData;

  public ApiErrorResult(int errorCode, @Nullable String errorMessage, @Nullable String errorData) {
    this.errorCode = errorCode;
    this.errorMessage = errorMessage;
    this.errorData = errorData;
  }

  public int getErrorCode() {
    return errorCode;
  }

  @Nullable
  public String getErrorMessage() {
    return errorMessage;
  }

  @Nullable
  public String getErrorData() {
    return errorData;
  }
}
