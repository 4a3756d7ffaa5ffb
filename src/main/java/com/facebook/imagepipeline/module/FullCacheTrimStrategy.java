/*
 * Memory cache trim strategy that returns a ratio of 1 for every trim type, asking the cache to
 * trim all of its entries.
 */
package com.facebook.imagepipeline.module;

import com.facebook.common.memory.MemoryTrimType;
import com.facebook.imagepipeline.cache.MemoryCache;
import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class FullCacheTrimStrategy implements MemoryCache.CacheTrimStrategy {
  @Override
  public final double getTrimRatio(MemoryTrimType trimType) {
    return 1;
  }
}
