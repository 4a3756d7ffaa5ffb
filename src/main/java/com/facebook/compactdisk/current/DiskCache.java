package com.facebook.compactdisk.current;

import androidx.annotation.WorkerThread;

import com.facebook.proguard.annotations.DoNotStrip;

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
  BinaryResource insert(String resourceId, DiskCache$InsertCallback insertCallback);

  @WorkerThread
  boolean contains(String resourceId);

  @WorkerThread
  void clear();

  @WorkerThread
  @Nullable
  BinaryResource peekResource(String resourceId);

  @WorkerThread
  void trim(long numBytesToTrim);
}
