/*
 * CompactDiskManager that does no work. Both getters return null, flush and runGlobalStaleRemoval
 * do nothing, and getStatsForReporting returns the empty string. Only getFileCache is left
 * non-final.
 */
package com.facebook.compactdisk.current;

import com.facebook.proguard.annotations.DoNotStrip;

import javax.annotation.Nullable;

@DoNotStrip
public class NoOpCompactDiskManager extends CompactDiskManager {

  @Override
  @Nullable
  public FileCache getFileCache(String uid, Factory<FileCacheConfig> configFactory) {
    return null;
  }

  @Override
  @Nullable
  public final DiskCache getRegeneratingDiskCache(
      String uid,
      Factory<DiskCacheConfig> configFactory) {
    return null;
  }

  @Override
  public final void flush() {
    // no-op
  }

  @Override
  public final void runGlobalStaleRemoval() {
    // no-op
  }

  @Override
  public final String getStatsForReporting() {
    return "";
  }
}
