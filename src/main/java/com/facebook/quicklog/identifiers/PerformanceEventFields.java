package com.facebook.quicklog.identifiers;

import javax.annotation.Nullable;

/** Builds the "method" field of a perf event. */
public final class PerformanceEventFields {
  private PerformanceEventFields() {}

  /** An override wins; otherwise the sampling method, after the source when there is one. */
  public static String buildMethod(
      @Nullable String samplingMethodOverride, @Nullable String samplingSource, String samplingMethod) {
    if (samplingMethodOverride != null) {
      return samplingMethodOverride;
    }
    return samplingSource == null ? samplingMethod : samplingSource + "_" + samplingMethod;
  }
}
