package com.facebook.fos.headersv2.core;

import javax.annotation.Nullable;

/** Persistent key-value storage the carrier-headers code keeps its config and entries in. */
public interface IHeadersStorageProvider {
  @Nullable
  String getString(String key);

  long getLong(String key, long defaultValue);

  /** A null value removes the key. */
  void putString(String key, @Nullable String value);

  void putLong(String key, long value);
}
