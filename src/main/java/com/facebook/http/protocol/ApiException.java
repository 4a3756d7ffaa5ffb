package com.facebook.http.protocol;

import android.os.Parcelable;

import javax.annotation.Nullable;

/** Thrown when the server answers with an error result. */
public class ApiException extends Exception {
  @Nullable public final ApiErrorResult result;

  public ApiException(@Nullable ApiErrorResult result) {
    super(result == null ? null : result.getErrorMessage());
    this.result = result;
  }

  @Nullable
  public ApiErrorResult getErrorResult() {
    return result;
  }

  @Nullable
  public Parcelable getParcelableError() {
    return null;
  }
}
