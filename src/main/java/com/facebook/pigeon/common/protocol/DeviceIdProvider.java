package com.facebook.pigeon.common.protocol;

/** Provides the device id. */
public interface DeviceIdProvider {
  /**
   * Returns the device id. Implementations decide how it is obtained.
   */
  String get();
}
