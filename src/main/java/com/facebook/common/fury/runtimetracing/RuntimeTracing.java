package com.facebook.common.fury.runtimetracing;

import java.util.ArrayDeque;

/** Per-thread stacks of the open trace and section ids; each begin is closed by its end. */
public final class RuntimeTracing {
  private static final ThreadLocal<ArrayDeque<Long>> traces = ThreadLocal.withInitial(ArrayDeque::new);
  private static final ThreadLocal<ArrayDeque<Long>> sections = ThreadLocal.withInitial(ArrayDeque::new);

  private RuntimeTracing() {}

  public static void beginTrace(long traceId) {
    traces.get().push(traceId);
  }

  public static void endTrace() {
    traces.get().poll();
  }

  public static void beginSection(long sectionId) {
    sections.get().push(sectionId);
  }

  public static void endSection() {
    sections.get().poll();
  }
}
