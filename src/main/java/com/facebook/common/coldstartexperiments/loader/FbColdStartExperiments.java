package com.facebook.common.coldstartexperiments.loader;

import javax.annotation.Nullable;

/**
 * The cold start experiment values of this process, made once. No experiment blob is fetched on
 * this build, so every experiment keeps its default.
 */
public final class FbColdStartExperiments {
  @Nullable private static volatile FbColdStartExperimentsValues values;

  private FbColdStartExperiments() {}

  /** The argument (a context or an injector) only names the caller's process; values are per process. */
  public static FbColdStartExperimentsValues get(@Nullable Object contextOrInjector) {
    FbColdStartExperimentsValues current = values;
    if (current == null) {
      synchronized (FbColdStartExperiments.class) {
        current = values;
        if (current == null) {
          current = new FbColdStartExperimentsValues();
          values = current;
        }
      }
    }
    return current;
  }

  public static FbColdStartExperimentsValues getInstance(@Nullable Object contextOrInjector) {
    return get(contextOrInjector);
  }

  public static FbColdStartExperimentsValues getExperiments(@Nullable Object contextOrInjector) {
    return get(contextOrInjector);
  }

  public static FbColdStartExperimentsValues getExperiment(@Nullable Object contextOrInjector) {
    return get(contextOrInjector);
  }
}
