package com.facebook.common.memory;

/** MobileConfig parameter specifiers read in this package, by config name. */
public final class MC {
  public static final class android_memory {
    public static final long finalizer_prioritizer_mode = 2828689958972381390L;
    public static final long finalizer_thread_priority = 3736469709966140571L;
  }
}
