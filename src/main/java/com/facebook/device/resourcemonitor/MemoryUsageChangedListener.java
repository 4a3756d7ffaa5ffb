package com.facebook.device.resourcemonitor;

/** Told by the resource manager when the heap use changes and when memory runs low. */
public interface MemoryUsageChangedListener {
  void onMemoryUsageChanged();

  default void onLowMemory() {}
}
