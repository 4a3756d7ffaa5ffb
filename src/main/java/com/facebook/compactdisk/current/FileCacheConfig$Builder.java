/*
 * Builds a native FileCacheConfig through a native peer created in the constructor. Every setter
 * is a native method that returns a builder so calls can be chained, and native_build produces the
 * config. The Java fields and their defaults are declared here, but no shown method reads or
 * writes them, so the configured values live on the native side. Events, stale age, a storage base
 * path override and disk-trimmable support can be set publicly, while the other options are
 * private native setters.
 */
package com.facebook.compactdisk.current;

import com.facebook.jni.HybridClassBase;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.soloader.SoLoader;

@DoNotStrip
public class FileCacheConfig$Builder extends HybridClassBase {

  static {
    SoLoader.b("compactdisk-current-jni");
  }

  private long maxSize = 0L;
  private String versionId = "0";
  private boolean useNestedDirStructure = false;
  private boolean useExtrasPersistence = false;
  private boolean diskTrimmable = false;
  @FileCacheConfig$NFSExperimentTriState private int nfsExperimentState = 0;
  @FileCacheConfig$NFSExperimentTriState private int nfsMigrationState = 0;

  /**
   * initHybrid must run before any native setter, because each setter acts on the native peer it
   * creates.
   */
  public FileCacheConfig$Builder() {
    initHybrid();
  }

  private native void initHybrid();

  private native FileCacheConfig$Builder native_setName(String name);
  private native FileCacheConfig$Builder native_setKeepDataBetweenSessions(boolean keepDataBetweenSessions);
  private native FileCacheConfig$Builder native_setParentDirectory(String parentDirectory);
  private native FileCacheConfig$Builder native_setScope(Scope scope);
  private native FileCacheConfig$Builder native_setStoreInCacheDirectory(boolean storeInCacheDirectory);
  private native FileCacheConfig$Builder native_setKeyStatsSamplingRate(long rate);
  private native FileCacheConfig$Builder native_setUseNestedDirStructure(boolean useNestedDirStructure);
  private native FileCacheConfig$Builder native_setVersionID(String versionID);
  private native FileCacheConfig$Builder native_setUseExtrasPersistence();
  private native FileCacheConfig$Builder native_setMaxSize(long maxSize);

  /**
   * Sets the migration parameters for this cache.
   */
  private native FileCacheConfig$Builder native_setMigration(
          String fullDiskStoreName,
          String emptyScopeDiskStoreName,
          boolean scopedKeepOldData,
          boolean DeleteOld,
          boolean moveFiles);

  private native FileCacheConfig native_build();

  /**
   * Public native setters return a builder for chaining, and each one needs the peer set up by the
   * constructor.
   */
  public native FileCacheConfig$Builder setStaleAge(long staleAge);

  public native FileCacheConfig$Builder setEvents(DiskCacheEvents events, int minVerbosityLevel);

  /**
   * Set the base path for this cache's storage.
   *
   * @param storageBasePathOverride the base path to use for this cache
   * @return the builder
   */
  public native FileCacheConfig$Builder setStorageBasePathOverride(String storageBasePathOverride);

  /**
   * Enables disk trimmable support.
   */
  public native FileCacheConfig$Builder enableDiskTrimmableSupport();

}
