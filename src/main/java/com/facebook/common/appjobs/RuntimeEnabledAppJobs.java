package com.facebook.common.appjobs;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/** Classes whose runtime-gated app jobs have been turned on in this process. */
public final class RuntimeEnabledAppJobs {
  public static final Set<String> classNames = new CopyOnWriteArraySet<>();

  private RuntimeEnabledAppJobs() {}
}
