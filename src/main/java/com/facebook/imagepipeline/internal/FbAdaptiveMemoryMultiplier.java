package com.facebook.imagepipeline.internal;

import android.annotation.SuppressLint;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.mobileconfig.factory.MobileConfig;
import com.facebook.mobileconfig.factory.MobileConfigOptions;

import java.util.concurrent.Callable;

/**
 * Shrinks the cache in step with memory use: above the configured lower bound the multiplier falls
 * linearly from 1.0 to 0 as the fraction from the given source reaches 1.0.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
class FbAdaptiveMemoryMultiplier implements FbDynamicCacheMultiplier {
  private final Callable<Double> fractionSource;
  private final double lowerBound;

  FbAdaptiveMemoryMultiplier(MobileConfig mobileConfig, Callable<Double> fractionSource) {
    this.fractionSource = fractionSource;
    this.lowerBound =
        mobileConfig.getDouble(
            MC.android_fresco_dynamic_cache.lower_bound, 0.7, MobileConfigOptions.DEFAULT);
  }

  @Override
  public final long getTimeoutMillis() {
    return defaultTimeoutMillis;
  }

  @SuppressLint("CatchGeneralException")
  @Override
  public final double getMultiplier() {
    if (lowerBound <= 0.0 || lowerBound >= 1.0) {
      return 1.0;
    }
    try {
      double fraction = fractionSource.call();
      if (fraction <= lowerBound) {
        return 1.0;
      }
      return Math.max(0.0, (1.0 - fraction) / (1.0 - lowerBound));
    } catch (Exception ignored) {
      return 1.0;
    }
  }
}
