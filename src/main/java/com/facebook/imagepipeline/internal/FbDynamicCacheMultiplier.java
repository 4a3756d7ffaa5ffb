package com.facebook.imagepipeline.internal;

import com.facebook.infer.annotation.Nullsafe;

import java.util.concurrent.TimeUnit;

/**
 * A strategy pattern-like interface implemented to control the cache size multiplication and
 * timeout in the {@link FbBitmapMemoryCacheParamsSupplier}, which decides the size and timeout of
 * the bitmap cache.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
interface FbDynamicCacheMultiplier {

  /**
   * 5 minutes, i.e. 300,000 ms. An interface field is implicitly public static final.
   */
  long defaultTimeoutMillis = TimeUnit.MINUTES.toMillis(5);

  /** Timeout in milliseconds passed on to the cache params. */
  long getTimeoutMillis();

  /** Multiplier to multiply the capacity of the cache by. */
  double getMultiplier();
}
