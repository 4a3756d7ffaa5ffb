// Stand-in for the image library's default encoded-cache limits, sized from the Java heap.
package com.facebook.imagepipeline.cache;

import com.facebook.common.internal.Supplier;

public class DefaultEncodedMemoryCacheParamsSupplier implements Supplier<MemoryCacheParams> {
  private static final long CHECK_INTERVAL_MS = 5 * 60 * 1000;

  public static MemoryCacheParams a() {
    int heap = (int) Math.min(Runtime.getRuntime().maxMemory(), Integer.MAX_VALUE);
    int size = heap < 16 * 1024 * 1024 ? 1024 * 1024 : heap < 32 * 1024 * 1024 ? 2 * 1024 * 1024 : 4 * 1024 * 1024;
    return new MemoryCacheParams(
        size, Integer.MAX_VALUE, size, Integer.MAX_VALUE, size / 8, CHECK_INTERVAL_MS);
  }

  @Override
  public MemoryCacheParams get() {
    return a();
  }
}
