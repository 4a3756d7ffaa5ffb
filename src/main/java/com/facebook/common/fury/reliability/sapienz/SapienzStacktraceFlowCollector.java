package com.facebook.common.fury.reliability.sapienz;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

/** Collects the trace info of the work the app starts, while a collector is installed in instance. */
public class SapienzStacktraceFlowCollector {
  @Nullable public static volatile SapienzStacktraceFlowCollector instance;

  private final List<String> collected = new ArrayList<>();

  public synchronized void collect(String traceInfo) {
    collected.add(traceInfo);
  }
}
