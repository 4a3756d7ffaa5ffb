/*
 * Java peer of a native file cache, which CompactDiskManager can hand out as a FileCache. Every
 * operation is a private native method, and the package-private name, asserts and logger fields
 * are never assigned in this class. The native methods cover lookup with or without promotion,
 * insert-and-lock, commit, locking by id, removal, size limits, metadata, extras and event
 * registration.
 */
package com.facebook.compactdisk.current;

import com.facebook.common.util.TriState;
import com.facebook.jni.HybridClassBase;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.soloader.SoLoader;

import java.util.Map;

import javax.annotation.Nullable;

public class FileCacheImpl extends HybridClassBase implements FileCache {

  static {
    SoLoader.b("compactdisk-current-jni");
  }

  String name;

  /**
   * Nullable, and unlike DiskCacheImpl no Java method here runs it.
   */
  @Nullable
  Asserts asserts;

  QuickPerformanceLogger logger;

  protected FileCacheImpl() {
  }

  private native TriState native_memContains(String key);

  private native KeyStatsLogger native_getKeyStatsLogger();

  private native long native_getSize();

  private native ResourceMeta native_getResourceMeta(String key);

  private native Map.Entry<String, ResourceMeta>[] native_getAllMetas();

  private native boolean native_remove(String key, long defaultTimeMs);

  private native FileResource native_getResource(String key);

  /**
   * Returns a FileResource exposing the file's path and size, as FileResourceImpl shows.
   */
  private native FileResource native_insertAndLock(String key);

  private native FileResource native_getResourceWithoutPromotion(String key);

  private native void native_commit(String name, long extra);

  /**
   * Lock and unlock take a string id and are matched by native_unlockAll, which takes none.
   */
  private native void native_lock(String id);

  private native void native_unlock(String id);

  private native void native_unlockAll();

  private native void native_clear();

  private native void native_flush();

  private native boolean native_updateExtra(String id, byte[] extra);

  private native void native_setMaxSize(long size);

  private native void native_registerEvents(DiskCacheEvents events, int minVerbosityLevel);
}
