package com.facebook.storage.monitor.core;

/** Told the bytes of internal storage available to the app each time the monitor reads them. */
public interface AvailableStorageSpaceChangeListener {
  void onAvailableStorageSpaceChanged(long availableSpace);
}
