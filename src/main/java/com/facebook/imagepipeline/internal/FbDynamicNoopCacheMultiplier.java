package com.facebook.imagepipeline.internal;

import com.facebook.infer.annotation.Nullsafe;

/**
 * A no-op implementation of the {@link FbDynamicCacheMultiplier}, which keeps the cache size
 * unchanged.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
class FbDynamicNoopCacheMultiplier implements FbDynamicCacheMultiplier {
  @Override
  public final long getTimeoutMillis() {
    return defaultTimeoutMillis;
  }

  /**
   * 1.0 leaves the size as given; the timeout is still the 5 minute default.
   */
  @Override
  public final double getMultiplier() {
    return 1.0;
  }
}
