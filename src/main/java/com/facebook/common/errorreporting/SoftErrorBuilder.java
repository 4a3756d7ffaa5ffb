package com.facebook.common.errorreporting;

import javax.annotation.Nullable;

public final class SoftErrorBuilder {
  public String category;
  public String message;
  @Nullable public Throwable cause;
  public int samplingFrequency = 1;

  SoftErrorBuilder(String category, String message) {
    this.category = category;
    this.message = message;
  }

  public SoftErrorBuilder setCause(@Nullable Throwable cause) {
    this.cause = cause;
    return this;
  }

  public SoftErrorBuilder setSamplingFrequency(int samplingFrequency) {
    this.samplingFrequency = samplingFrequency;
    return this;
  }

  public SoftError build() {
    return new SoftError(this);
  }
}
