package com.facebook.common.errorreporting;

import javax.annotation.Nullable;

public final class SoftError {
  public final String category;
  public final String message;
  @Nullable public final Throwable cause;
  public final int samplingFrequency;

  SoftError(SoftErrorBuilder builder) {
    this.category = builder.category;
    this.message = builder.message;
    this.cause = builder.cause;
    this.samplingFrequency = builder.samplingFrequency;
  }

  public static SoftErrorBuilder newBuilder(String category, String message) {
    return new SoftErrorBuilder(category, message);
  }
}
