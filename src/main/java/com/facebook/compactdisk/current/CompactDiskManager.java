/*
 * Creates the native manager from a DependencyManager and hands out file and disk caches built by
 * native code. Each cache getter wraps the native lookup in a trace section and a performance
 * marker. It then attaches this manager's logger, name and asserts to the returned cache object.
 * Invalidation, flushing, stale removal, read-only mode and stats go straight to native methods.
 */
package com.facebook.compactdisk.current;

import androidx.annotation.WorkerThread;

import com.facebook.compactdisk.common.DependencyManager;
import com.facebook.compactdisk.common.Invalidatable;
import com.facebook.compactdisk.current.tracker.IDiskAccessTracker;
import com.facebook.jni.HybridClassBase;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.soloader.SoLoader;
import com.facebook.systrace.Systrace;

import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.Nullable;

/**
 * The entry point of CompactDisk. A CompactDiskManager manages multiple DiskCache(s) and
 * related FileCache(s).
 */
@DoNotStrip
public class CompactDiskManager extends HybridClassBase implements Invalidatable {
  static {
    SoLoader.loadLibrary("compactdisk-current-jni");
  }

  private final ConcurrentHashMap<Object, Integer> pendingCounts =
      new ConcurrentHashMap<Object, Integer>();

  /**
   * May be null; only getFileCache calls its check.
   */
  @Nullable
  final Asserts asserts;

  final QuickPerformanceLogger perfLogger;

  @Nullable
  final IDiskAccessTracker diskAccessTracker;

  /**
   * Passes no dependency manager, so initHybrid is skipped.
   */
  public CompactDiskManager() {
    this(null, null, null);
  }

  public CompactDiskManager(
      final @Nullable DependencyManager dependencyManager,
      final QuickPerformanceLogger perfLogger,
      final @Nullable Asserts asserts) {
    this.asserts = asserts;
    this.perfLogger = perfLogger;
    diskAccessTracker = null;

    // The native peer is created only for a configured dependency manager; one built from any
    // empty name leaves it uncreated.
    if (dependencyManager != null && dependencyManager.configured) {
      initHybrid(dependencyManager);
    }
  }

  @Override
  public void invalidate() {
    native_invalidate();
  }

  @DoNotStrip
  @Nullable
  @WorkerThread
  public FileCache getFileCache(final String name, final Factory<FileCacheConfig> configFactory) {
    // The check runs before any trace section or marker is opened.
    if (asserts != null) {
      asserts.check();
    }
    // Begin and end are paired through finally, so the section and the marker close even if the
    // native lookup throws.
    Systrace.beginSection(4294967296L, "CD.getFileCache");
    FileCacheImpl fileCache;
    try {
      perfLogger.markerStart(10420240, "name", name);
      // A null result skips the field setup below and is returned as is.
      fileCache = native_getFileCache(name, configFactory);
      if (fileCache != null) {
        // These fields are set directly on the FileCacheImpl object that the native lookup
        // returns.
        fileCache.logger = perfLogger;
        fileCache.name = name;
        fileCache.asserts = asserts;
      }
    } finally {
      perfLogger.markerEnd(10420240, (short) 2);
      Systrace.endSection(4294967296L);
    }
    return fileCache;
  }

  @Nullable
  @WorkerThread
  public DiskCache getRegeneratingDiskCache(
      final String name,
      final Factory<DiskCacheConfig> configFactory) {
    // Same steps as getFileCache but without the asserts check; the returned cache still receives
    // asserts.
    Systrace.beginSection(4294967296L, "CD.getRegeneratingDiskCache");
    DiskCacheImpl diskCacheImpl;
    try {
      perfLogger.markerStart(
          10420253,
          "name", name);
      diskCacheImpl = native_getRegeneratingDiskCache(name, configFactory);
      if (diskCacheImpl != null) {
        diskCacheImpl.logger = perfLogger;
        diskCacheImpl.name = name;
        diskCacheImpl.asserts = asserts;
      }
    } finally {
      perfLogger.markerEnd(
          10420253,
          (short) 2);
      Systrace.endSection(4294967296L);
    }
    return diskCacheImpl;
  }

  @WorkerThread
  public void flush() {
    native_flush();
  }

  public void runGlobalStaleRemoval() {
    Systrace.beginSection(4294967296L, "CD.runGlobalStaleRemoval");
    // Runtime failures are swallowed and only reported to the perf logger
    short result = 2;

    try {
      perfLogger.markerStart(10420336);
      native_runGlobalStaleRemoval();
    } catch (RuntimeException ex) {
      // Only RuntimeException is caught, and it changes the reported result from 2 to 3; an Error
      // still propagates after the finally block.
      result = 3;
    } finally {
      perfLogger.markerEnd(10420336, result);
      Systrace.endSection(4294967296L);
    }
  }

  public native void setReadOnly(boolean readOnly);

  public String getStatsForReporting() {
    return native_getStatsForReporting();
  }

  /**
   * Called only from the constructor, and only for a configured dependency manager.
   */
  private native void initHybrid(DependencyManager dependencyManager);

  private native void native_invalidate();

  private native void native_flush();

  private native FileCacheImpl native_getFileCache(
      String name,
      Factory<FileCacheConfig> configFactory);

  private native DiskCacheImpl native_getDiskCache(
      String name,
      Factory<DiskCacheConfig> configFactory);

  private native DiskCacheImpl native_getRegeneratingDiskCache(
      String name,
      Factory<DiskCacheConfig> configFactory);

  private native void native_runGlobalStaleRemoval();

  private native String native_getStatsForReporting();

  private native void native_registerAnotherTrashCollectorPath(
      String oldpath,
      String newpath);
}
