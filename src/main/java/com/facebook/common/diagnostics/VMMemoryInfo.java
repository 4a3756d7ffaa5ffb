package com.facebook.common.diagnostics;

/** One sample of the Java heap: its limit, what is used and what is still available. */
public class VMMemoryInfo {
  public final long maxMemory;
  public final long usedMemory;
  public final long availableMemory;

  public VMMemoryInfo(Runtime runtime) {
    maxMemory = runtime.maxMemory();
    usedMemory = runtime.totalMemory() - runtime.freeMemory();
    availableMemory = maxMemory - usedMemory;
  }
}
