package com.facebook.common.errorreporting;

import javax.annotation.Nullable;

/** Reports non-fatal ("soft") and fatal errors by category. The int of the three-argument forms is the sampling frequency. */
public interface FbErrorReporter {
  void softReport(String errName, String errMsg, int samplingFrequency);

  void softReport(String errName, String message, @Nullable Throwable throwable);

  void softReport(String errName, String message);

  void softReport(String errName, String message, @Nullable Throwable throwable, int limit);

  void softReport(String errName, Throwable throwable);

  void softReport(SoftError softError);

  void hardReport(SoftError softError);

  void hardReport(String errName, String errMsg);

  void hardReport(String errName, Throwable throwable);

  void hardReport(String errName, String message, @Nullable Throwable throwable);

  void reportFatal(String errName, Throwable throwable);

  default void setUserId(@Nullable String userId) {}

  default void putCustomData(String key, @Nullable String value) {}

  default void softReportSampled(String errName, String message, int samplingFrequency) {
    softReport(SoftError.newBuilder(errName, message).setSamplingFrequency(samplingFrequency).build());
  }

  default void softReportDetailed(String errName, @Nullable String detail, @Nullable Throwable throwable, int samplingFrequency) {
    softReport(
        SoftError.newBuilder(errName, String.valueOf(detail))
            .setCause(throwable)
            .setSamplingFrequency(samplingFrequency)
            .build());
  }

  default void report(SoftError softError) {
    softReport(softError);
  }

  default void report(String errName, String message) {
    softReport(errName, message);
  }

  default void report(String errName, String message, int samplingFrequency) {
    softReport(errName, message, samplingFrequency);
  }

  default void report(String errName, Throwable throwable) {
    softReport(errName, throwable);
  }

  default void report(String errName, String message, @Nullable Throwable throwable) {
    softReport(errName, message, throwable);
  }

  default void report(String errName, String message, @Nullable Throwable throwable, int limit) {
    softReport(errName, message, throwable, limit);
  }

  default void reportError(String errName, String message) {
    softReport(errName, message);
  }

  default void reportError(String errName, String message, int samplingFrequency) {
    softReport(errName, message, samplingFrequency);
  }

  default void reportError(String errName, String message, @Nullable Throwable throwable) {
    softReport(errName, message, throwable);
  }

  default void reportSoftError(String errName, String message, @Nullable Throwable throwable) {
    softReport(errName, message, throwable);
  }

  default void reportWithCause(String errName, String message, @Nullable Throwable throwable) {
    softReport(errName, message, throwable);
  }
}
