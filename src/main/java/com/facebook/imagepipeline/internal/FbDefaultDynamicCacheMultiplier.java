/*
 * Turns a fraction read from a Callable into a cache multiplier, using two thresholds and two
 * factors read from MobileConfig in the constructor (defaults 0.7, 0.8, 0.75 and 0.5). Config
 * validity is decided once, at construction. The fraction is read fresh on every getMultiplier
 * call. The timeout is always the interface's five-minute default.
 */
package com.facebook.imagepipeline.internal;

import android.annotation.SuppressLint;

import com.facebook.common.internal.Preconditions;
import com.facebook.infer.annotation.Nullsafe;
import com.facebook.mobileconfig.factory.MobileConfig;
import com.facebook.mobileconfig.factory.MobileConfigOptions;

import java.util.concurrent.Callable;

/**
 * The default implementation of the {@link FbDynamicCacheMultiplier} interface, which shrinks the
 * multiplier as the fraction from the given source grows, with a 5 minute timeout.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class FbDefaultDynamicCacheMultiplier implements FbDynamicCacheMultiplier {
  private final double lowerBound;
  private final double upperBound;
  private final Callable<Double> heapFractionSource;
  private final double midRangeFactor;
  private final double highRangeFactor;
  private final boolean useFallback;

  FbDefaultDynamicCacheMultiplier(
      MobileConfig mobileConfigFactory, Callable<Double> heapFractionSource) {
    this.heapFractionSource = heapFractionSource;
    this.lowerBound =
        mobileConfigFactory.getDouble(
            MC.android_fresco_dynamic_cache.lower_bound,
            0.7,
            MobileConfigOptions.DEFAULT);
    this.upperBound =
        mobileConfigFactory.getDouble(
            MC.android_fresco_dynamic_cache.upper_bound,
            0.8,
            MobileConfigOptions.DEFAULT);
    this.midRangeFactor =
        mobileConfigFactory.getDouble(
            MC.android_fresco_dynamic_cache.mid_range_factor,
            0.75,
            MobileConfigOptions.DEFAULT);
    this.highRangeFactor =
        mobileConfigFactory.getDouble(
            MC.android_fresco_dynamic_cache.high_range_factor,
            0.5,
            MobileConfigOptions.DEFAULT);
    // The fallback is used if either bound lies outside (0, 1] or either factor lies outside (0,
    // 2].
    this.useFallback =
        lowerBound <= 0.0
            || lowerBound > 1.0
            || upperBound <= 0.0
            || upperBound > 1.0
            || midRangeFactor <= 0.0
            || midRangeFactor > 2.0
            || highRangeFactor <= 0.0
            || highRangeFactor > 2.0;
  }

  @Override
  public final long getTimeoutMillis() {
    return defaultTimeoutMillis;
  }

  @SuppressLint("CatchGeneralException")
  @Override
  public final double getMultiplier() {
    // Out-of-range config values: keep the cache size unchanged
    if (useFallback) {
      return 1.0;
    }
    try {
      // A null result throws here and is caught below, yielding 1.0.
      double heapFraction = Preconditions.checkNotNull(heapFractionSource.call());
      // Both ranges are lower-exclusive. With the defaults, 0.75 gives 0.75, 0.9 gives 0.5, and
      // exactly 0.7 falls through to 1.0.
      if (lowerBound < heapFraction && heapFraction <= upperBound) {
        return midRangeFactor;
      } else if (upperBound < heapFraction && heapFraction < 1.0) {
        return highRangeFactor;
      }
    } catch (Exception ignored) {
      // Ignored
    }
    // This is reached for fractions at or below lowerBound, fractions at or above 1.0, and any
    // exception from the source.
    return 1.0;
  }
}
