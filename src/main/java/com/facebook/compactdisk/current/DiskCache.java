package com.facebook.compactdisk.current;

import androidx.annotation.WorkerThread;

import com.facebook.proguard.annotations.DoNotStrip;

import java.io.IOException;
import java.io.OutputStream;

import javax.annotation.Nullable;

/**
 * Every method carries WorkerThread; the Nullable ones may return null, and callers must handle
 * that.
 */
@DoNotStrip
public interface DiskCache {

  @WorkerThread
  @Nullable
  BinaryResource getResource(String resourceId);

  @WorkerThread
  @Nullable
  BinaryResource insert(String resourceId, InsertCallback insertCallback);

  @WorkerThread
  boolean contains(String resourceId);

  @WorkerThread
  void clear();

  @WorkerThread
  @Nullable
  BinaryResource peekResource(String resourceId);

  @WorkerThread
  void trim(long numBytesToTrim);

  /** Writes a new entry's bytes to the stream. */
  @DoNotStrip
  interface InsertCallback {
    void insert(OutputStream os, Inserter inserter) throws IOException;
  }

  /** Lets an insert callback drop the entry or attach extra bytes to it. */
  @DoNotStrip
  interface Inserter {
    void abort();

    void setExtra(byte[] extra);
  }
}
