package com.facebook.common.fury.runtimetracing.analytics.interfaces;

/** Records what work ran, by category, module and source, for runtime tracing. */
public interface IRuntimeTracingInjectedLogger {
  void log(String category, String module, String source, String name, String type);
}
