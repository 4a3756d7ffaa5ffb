/*
 * Builds its native peer from a DependencyManager in the constructor, then returns store directory
 * names for a DiskCacheConfig or a FileCacheConfig.
 */
package com.facebook.compactdisk.current;

import com.facebook.compactdisk.common.DependencyManager;
import com.facebook.jni.HybridClassBase;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.soloader.SoLoader;

/**
 * Provides the store directory names for disk caches and file caches.
 */
@DoNotStrip
public class StoreDirectoryNameHandler extends HybridClassBase {

  static {
    SoLoader.b("compactdisk-current-jni");
  }

  public StoreDirectoryNameHandler(DependencyManager dependencyManager) {
    // Must run before either naming method, because both act on the peer it creates.
    initHybrid(dependencyManager);
  }

  public native String diskCacheStoreDirectoryName(DiskCacheConfig config);

  public native String fileCacheStoreDirectoryName(FileCacheConfig config);

  private native void initHybrid(DependencyManager dependencyManager);
}
