package com.facebook.device.resourcemonitor;

import com.facebook.common.diagnostics.VMMemoryInfo;

/** The memory limits the resource manager measures against. */
public class ResourceManagerConfig {
  public final VMMemoryInfo memoryInfo;

  public ResourceManagerConfig(VMMemoryInfo memoryInfo) {
    this.memoryInfo = memoryInfo;
  }
}
