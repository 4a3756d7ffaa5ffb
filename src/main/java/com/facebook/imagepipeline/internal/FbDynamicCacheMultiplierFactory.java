/*
 * Bundles the MobileConfig and ActivityManager inputs with a chosen DynamicCacheStrategy. The
 * strategy is always resolved from ordinal 0, which gives DEFAULT_JAVA_HEAP_PERCENTAGE.
 */
package com.facebook.imagepipeline.internal;

import android.app.ActivityManager;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.mobileconfig.factory.MobileConfig;

/** Holds the inputs and the strategy for building FbDynamicCacheMultipliers. */
@Nullsafe(Nullsafe.Mode.LOCAL)
class FbDynamicCacheMultiplierFactory {
  final MobileConfig mobileConfig;
  final ActivityManager activityManager;
  final DynamicCacheStrategy strategy;

  FbDynamicCacheMultiplierFactory(MobileConfig mobileConfig, ActivityManager activityManager) {
    this.mobileConfig = mobileConfig;
    this.activityManager = activityManager;
    this.strategy = DynamicCacheStrategy.fromOrdinal(0L);
  }

  /**
   * fromOrdinal matches on declaration position, so reordering these constants changes which
   * strategy each index selects.
   */
  enum DynamicCacheStrategy {
    DEFAULT_JAVA_HEAP_PERCENTAGE,
    NOOP_STRATEGY,
    CONFIGURABLE_JAVA_HEAP_PERCENTAGE,
    RSS_TO_DEVICE_MEMORY,
    COMPOSITE_JAVA_HEAP_AND_RSS;

    /**
     * This is a linear scan over the constants. Any index with no matching ordinal, such as
     * negative values or 5 and above, returns DEFAULT_JAVA_HEAP_PERCENTAGE.
     */
    static DynamicCacheStrategy fromOrdinal(long index) {
      for (DynamicCacheStrategy value : DynamicCacheStrategy.values()) {
        if (value.ordinal() == index) {
          return value;
        }
      }
      return DEFAULT_JAVA_HEAP_PERCENTAGE;
    }
  }
}
