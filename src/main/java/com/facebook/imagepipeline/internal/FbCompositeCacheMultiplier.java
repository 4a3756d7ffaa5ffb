/*
 * Combines several cache multipliers into one that reports the smallest multiplier and the
 * smallest timeout among them. The timeout minimum is computed once, in the constructor. The
 * multiplier minimum is recomputed on every call. So later changes in the wrapped multipliers'
 * values show up in getMultiplier but not in getTimeoutMillis.
 */
package com.facebook.imagepipeline.internal;

import com.facebook.infer.annotation.Nullsafe;
import com.google.common.base.Preconditions;

import java.util.List;

/**
 * A container-like composite class which takes in a collection of {@link FbDynamicCacheMultiplier}
 * and takes the minimum multiplier and minimum timeout across them.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class FbCompositeCacheMultiplier implements FbDynamicCacheMultiplier {
  private final List<FbDynamicCacheMultiplier> multipliers;
  private final long minTimeoutMillis;

  FbCompositeCacheMultiplier(List<FbDynamicCacheMultiplier> multipliers) {
    // Both minimum loops read element 0 unconditionally, so a null or empty list is rejected here
    // with IllegalStateException.
    Preconditions.checkState(multipliers != null && !multipliers.isEmpty());
    this.multipliers = multipliers;
    // This must run after the list is assigned, because computeMinTimeout reads it.
    this.minTimeoutMillis = computeMinTimeout();
  }

  @Override
  public final double getMultiplier() {
    // The first element seeds the minimum; for example, multipliers 0.75, 1.0 and 0.5 yield 0.5.
    double chosenMultiplier = multipliers.get(0).getMultiplier();
    for (int index = 1; index < multipliers.size(); index++) {
      chosenMultiplier = Math.min(multipliers.get(index).getMultiplier(), chosenMultiplier);
    }
    return chosenMultiplier;
  }

  @Override
  public final long getTimeoutMillis() {
    return minTimeoutMillis;
  }

  private long computeMinTimeout() {
    long chosenTimeout = multipliers.get(0).getTimeoutMillis();
    for (int index = 1; index < multipliers.size(); index++) {
      chosenTimeout = Math.min(multipliers.get(index).getTimeoutMillis(), chosenTimeout);
    }
    return chosenTimeout;
  }
}
