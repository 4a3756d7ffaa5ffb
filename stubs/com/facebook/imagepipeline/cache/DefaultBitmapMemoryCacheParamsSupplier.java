// Stand-in for the image library's default bitmap-cache limits: a quarter of the app's memory class.
package com.facebook.imagepipeline.cache;

import android.app.ActivityManager;

import com.facebook.common.internal.Supplier;

public class DefaultBitmapMemoryCacheParamsSupplier implements Supplier<MemoryCacheParams> {
  private static final long CHECK_INTERVAL_MS = 5 * 60 * 1000;
  private final ActivityManager activityManager;

  public DefaultBitmapMemoryCacheParamsSupplier(ActivityManager activityManager) {
    this.activityManager = activityManager;
  }

  public MemoryCacheParams a() {
    long memoryClassBytes = (long) activityManager.getMemoryClass() * 1024 * 1024;
    int heap = (int) Math.min(Math.min(memoryClassBytes, Runtime.getRuntime().maxMemory()), Integer.MAX_VALUE);
    int size = heap / 4;
    return new MemoryCacheParams(
        size, 256, Integer.MAX_VALUE, Integer.MAX_VALUE, Integer.MAX_VALUE, CHECK_INTERVAL_MS);
  }

  @Override
  public MemoryCacheParams get() {
    return a();
  }
}
