package com.facebook.common.scheduler;

import java.util.concurrent.atomic.AtomicInteger;

/** Hands out job ids that are unique in the process. */
public final class JobIdRegistry {
  public static final AtomicInteger nextJobId = new AtomicInteger();

  private JobIdRegistry() {}
}
