package com.facebook.imagepipeline.memory;

import android.graphics.Bitmap;

import com.facebook.common.memory.MemoryTrimType;
import com.facebook.common.memory.MemoryTrimmableRegistry;
import com.facebook.common.memory.Pool;

import javax.annotation.concurrent.ThreadSafe;

/**
 * Pool for bitmaps that prefers an existing bucket large enough for the requested size.
 */
@ThreadSafe
public class FbBucketsBitmapPool extends BucketsBitmapPool implements Pool<Bitmap> {

  /**
   * It is read on every trim call, so changing it takes effect on the next trim.
   */
  public boolean trimEnabled;

  public FbBucketsBitmapPool(
    MemoryTrimmableRegistry memoryTrimmableRegistry,
    PoolParams poolParams,
    PoolStatsTracker poolStatsTracker) {
    super(memoryTrimmableRegistry, poolParams, poolStatsTracker);
  }

  // returns the size of the first bucket that fits the request and passes the bucket check,
  // otherwise the requested size
  @Override
  protected final int d(int size) {
    // With no bucket collection, the requested size is used unchanged.
    if (this.c == null) {
      return size;
    }
    synchronized (this.c) {
      int sz = this.c.size();
      // Buckets are scanned in index order, so the first qualifying one wins even if a later one
      // is closer. For example, a request of 100 with buckets 200 then 120 returns 200.
      for (int i = 0; i < sz; ++i) {
        Bucket bucket = this.c.valueAt(i);
        if (bucket.a >= size && !bucket.a()) {
          return bucket.a;
        }
      }
      return size;
    }
  }

  // when enabled, trims to half of the pool params' limit instead of the default trim
  @Override
  public final void trim(MemoryTrimType trimType) {
    if (this.trimEnabled) {
      f((int)(this.b.b * 0.5F));
    } else {
      super.trim(trimType);
    }
  }
}
