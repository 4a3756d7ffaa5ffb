// Stand-in for the image library's disk cache settings: where the cache lives and its size limits.
package com.facebook.cache.disk;

import android.content.Context;

import java.io.File;

public class DiskCacheConfig {
  public final File baseDirectory;
  public final long maxCacheSize;
  public final long maxCacheSizeOnLowDiskSpace;
  public final long maxCacheSizeOnVeryLowDiskSpace;

  private DiskCacheConfig(Builder builder) {
    this.baseDirectory = builder.c;
    this.maxCacheSize = builder.d;
    this.maxCacheSizeOnLowDiskSpace = builder.e;
    this.maxCacheSizeOnVeryLowDiskSpace = builder.f;
  }

  /** A builder with the library's defaults: 40 MB, 10 MB and 2 MB under the app's cache dir. */
  public static Builder a(Context context) {
    return new Builder(new File(context.getApplicationContext().getCacheDir(), "image_cache"));
  }

  public static class Builder {
    public File c;
    /** Max cache size in bytes. */
    public long d = 40L * 1024 * 1024;
    /** Max cache size in bytes when disk space is low. */
    public long e = 10L * 1024 * 1024;
    /** Max cache size in bytes when disk space is very low. */
    public long f = 2L * 1024 * 1024;

    Builder(File baseDirectory) {
      this.c = baseDirectory;
    }

    public DiskCacheConfig a() {
      return new DiskCacheConfig(this);
    }
  }
}
