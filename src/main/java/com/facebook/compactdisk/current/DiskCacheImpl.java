/*
 * Java front of a native disk cache. Each public operation first runs the optional Asserts check
 * and then calls one native method. clear, removeInternal, getResource and insert wrap that call
 * in a Systrace section and a QuickPerformanceLogger marker, both closed in finally blocks so they
 * end even when native code throws. peekResource traces without a marker, and contains and trim do
 * neither. When an IDiskAccessTracker is set, returned resources and insert callbacks are wrapped
 * so that disk reads and writes are reported to it, labelled with toString().
 */
package com.facebook.compactdisk.current;

import androidx.annotation.WorkerThread;

import com.facebook.common.logging.FLog;
import com.facebook.common.util.TriState;
import com.facebook.compactdisk.current.tracker.IDiskAccessTracker;
import com.facebook.jni.HybridClassBase;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.soloader.SoLoader;
import com.facebook.systrace.Systrace;

import java.util.Map;

import javax.annotation.Nullable;

/**
 * Java side of the DiskCache API. The actual work is done by the native implementation.
 */
@DoNotStrip
public class DiskCacheImpl extends HybridClassBase implements DiskCache {
  static {
    SoLoader.b("compactdisk-current-jni");
  }

  /**
   * Cache name, used both as the marker annotation and in toString; it is not assigned anywhere in
   * this class.
   */
  String name;
  /**
   * When non-null, resources returned by getResource, peekResource and insert are wrapped to
   * report disk access to this tracker.
   */
  @Nullable
  private IDiskAccessTracker accessTracker;
  /**
   * Optional check run at the start of every public operation through runAsserts.
   */
  @Nullable
  Asserts asserts;
  /**
   * Must be set before clear, removeInternal, getResource or insert is called, because they call
   * markerStart and markerEnd without a null check.
   */
  QuickPerformanceLogger logger;

  protected DiskCacheImpl() {
  }

  @Override
  public String toString() {
    return "DiskCacheImpl{" +
        "name=" + name +
        '}';
  }

  @Override
  @WorkerThread
  public final void clear() {
    runAsserts();
    Systrace.beginSection(4294967296L, "CD.DiskCache.clear");
    try {
      // The marker starts inside the try, so markerEnd in the finally block runs even if
      // markerStart or native_clear throws.
      logger.markerStart(10420250, "name", name);
      native_clear();
    } finally {
      logger.markerEnd(10420250, (short) 2);
      Systrace.endSection(4294967296L);
    }
  }

  @Override
  @WorkerThread
  public final boolean contains(String key) {
    runAsserts();
    return native_hasResource(key);
  }

  @WorkerThread
  private boolean removeInternal(String key) {
    runAsserts();
    Systrace.beginSection(4294967296L, "CD.DiskCache.remove");
    try {
      logger.markerStart(10420246, "name", name);
      // The native boolean result is returned directly, and the marker and trace section still end
      // in the finally block.
      return native_remove(key, 0);
    } finally {
      logger.markerEnd(10420246, (short) 2);
      Systrace.endSection(4294967296L);
    }
  }

  @Override
  @Nullable
  @WorkerThread
  public final BinaryResource getResource(String key) {
    runAsserts();
    Systrace.beginSection(4294967296L, "CD.DiskCache.getResource");
    try {
      logger.markerStart(10420244, "name", name);
      BinaryResource resource = native_getResource(key);
      // A miss returns null without wrapping, and the finally block still ends the marker and
      // trace section.
      if (resource == null) {
        return null;
      }

      // For a cache named images, the wrapper's description is DiskCacheImpl{name=images}.
      return accessTracker != null ?
          new BinaryResourceWithTrackWrapper(resource, accessTracker, toString())
          : resource;
    } finally {
      logger.markerEnd(10420244, (short) 2);
      Systrace.endSection(4294967296L);
    }
  }

  @Override
  @Nullable
  @WorkerThread
  public final BinaryResource peekResource(String key) {
    runAsserts();
    Systrace.beginSection(4294967296L, "CD.DiskCache.getResourceWithoutPromotion");
    try {
      // Unlike getResource, no logger marker is recorded here, only the trace section.
      BinaryResource resource = native_getResourceWithoutPromotion(key);
      if (resource == null) {
        return null;
      }

      return accessTracker != null ?
          new BinaryResourceWithTrackWrapper(resource, accessTracker, toString())
          : resource;
    } finally {
      Systrace.endSection(4294967296L);
    }
  }

  @Override
  @Nullable
  @WorkerThread
  public final BinaryResource insert(String key, InsertCallback insertCallback) {
    runAsserts();

    // An over-long key is only logged and the insert still goes ahead, so a 300-character key
    // reaches native_insert unchanged.
    if (key.length() > 255) {
      FLog.e(
          "DiskCache",
          "Key length should be less than file system path length restriction of 255");
    }

    // The field is read once into a local so that the null check and insertTracked use the same
    // reference.
    IDiskAccessTracker tracker = accessTracker;
    return tracker == null ?
        insertUntracked(key, insertCallback)
        : insertTracked(key, insertCallback, tracker);
  }

  @Nullable
  private BinaryResource insertUntracked(String key, InsertCallback insertCallback) {
    Systrace.beginSection(4294967296L, "CD.DiskCache.insert");
    try {
      logger.markerStart(10420243, "name", name);
      return native_insert(key, insertCallback);
    } finally {
      logger.markerEnd(10420243, (short) 2);
      Systrace.endSection(4294967296L);
    }
  }

  @Nullable
  private BinaryResource insertTracked(
      String key,
      InsertCallback insertCallback,
      IDiskAccessTracker accessTracker) {
    Systrace.beginSection(4294967296L, "CD.DiskCache.insert");
    try {
      logger.markerStart(10420243, "name", name);
      // The caller's callback is wrapped so that invoking it reports a DISK_WRITE access around
      // the caller's own write.
      InsertCallback trackedInsertCallback =
          new InsertCallBackWithTrackWrapper(insertCallback, accessTracker, toString());
      BinaryResource resource = native_insert(key, trackedInsertCallback);
      // Both the callback and the returned resource report to the tracker passed in from insert,
      // and a null native result stays null.
      return (resource == null) ? null
          : new BinaryResourceWithTrackWrapper(resource, accessTracker, toString());
    } finally {
      logger.markerEnd(10420243, (short) 2);
      Systrace.endSection(4294967296L);
    }
  }

  @Override
  @WorkerThread
  public final void trim(long maxSizeBytes) {
    runAsserts();
    // No trace section or marker is recorded; the new limit goes straight to native code after the
    // asserts run.
    native_setMaxSize(maxSizeBytes);
  }

  protected native void native_clear();

  protected native void native_flush();

  protected native KeyStatsLogger native_getKeyStatsLogger();

  protected native long native_getSize();

  protected native BinaryResource native_getResource(String key);

  protected native ResourceMeta native_getResourceMeta(String key);

  protected native BinaryResource native_insert(String key, InsertCallback insertCallback);

  protected native BinaryResource native_getResourceWithoutPromotion(String key);

  protected native Map.Entry<String, ResourceMeta>[] native_getAllMetas();

  protected native boolean native_hasResource(String key);

  protected native boolean native_remove(String key, long keepTimeRelaxationMs);

  protected native void native_setMaxSize(long maxSize);

  protected native TriState native_memContains(String key);

  protected native void native_registerEvents(DiskCacheEvents events, int minVerbosityLevel);

  protected native boolean native_updateExtra(String key, byte[] newExtra);

  /**
   * Runs the asserts set on this object, if any.
   */
  private void runAsserts() {
    // The field is copied to a local so that the null check and check() use one reference.
    Asserts asserts = this.asserts;
    if (asserts != null) {
      asserts.check();
    }
  }
}
