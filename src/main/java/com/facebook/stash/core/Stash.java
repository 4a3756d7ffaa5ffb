package com.facebook.stash.core;

import java.io.IOException;
import java.util.Set;

import javax.annotation.Nullable;

/** A store of byte values by string key. */
public interface Stash {
  /** The stored bytes, or null when the key holds none. */
  @Nullable
  byte[] read(String key) throws IOException;

  void write(String key, byte[] value) throws IOException;

  boolean remove(String key);

  Set<String> getAllKeys();
}
