// Stand-in for the image library's default image view configuration: where prefetches go and whether views prefetch when prepared.
package com.facebook.fresco.vito.provider.impl;

import com.facebook.fresco.vito.core.FrescoVitoConfig;
import com.facebook.fresco.vito.core.PrefetchConfig;
import com.facebook.fresco.vito.core.PrefetchTarget;

import javax.annotation.Nullable;

public class DefaultFrescoVitoConfig implements FrescoVitoConfig {
  private final PrefetchConfig prefetchConfig;
  private final boolean prefetchOnPrepare;

  /** Prefetches decoded images into memory; views don't prefetch when prepared. */
  public DefaultFrescoVitoConfig() {
    this(PrefetchTarget.MEMORY_DECODED, false);
  }

  public DefaultFrescoVitoConfig(final PrefetchTarget prefetchTarget, boolean prefetchOnPrepare) {
    this.prefetchConfig = () -> prefetchTarget;
    this.prefetchOnPrepare = prefetchOnPrepare;
  }

  @Override
  public PrefetchConfig a() {
    return prefetchConfig;
  }

  @Override
  public boolean a(@Nullable Object callerContext) {
    return prefetchOnPrepare;
  }
}
