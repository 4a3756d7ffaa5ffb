package com.facebook.stash.core;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Set;

import javax.annotation.Nullable;

/** A store of byte values by string key. */
public interface Stash {
  /** A stream over the stored bytes, or null when the key holds none. */
  @Nullable
  InputStream getInputStream(String key) throws IOException;

  /** The stored bytes, or null when the key holds none. */
  @Nullable
  byte[] getBytes(String key) throws IOException;

  /** Bytes written to the stream are stored under the key once it is closed. */
  OutputStream getOutputStream(String key) throws IOException;

  void putBytes(String key, byte[] value) throws IOException;

  boolean hasKey(String key);

  boolean remove(String key);

  /** Removes the entry; the reason is the eviction cause event listeners are told. */
  boolean remove(String key, int reason);

  boolean removeAll();

  Set<String> getAllKeys();

  int getItemCount();

  long getSizeBytes();

  /** When the entry was last written or read, in ms since the epoch; 0 when missing. */
  long getTimestamp(String key);

  long getEntrySize(String key);

  File getBaseStoragePath_ForInternalUse();
}
