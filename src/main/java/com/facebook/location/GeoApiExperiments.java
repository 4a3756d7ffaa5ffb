/*
 * Experiment flags for caching, battery optimization and fallback, each global and per provider,
 * plus a maximum age in seconds.
 */
package com.facebook.location;

import javax.annotation.Nullable;

public interface GeoApiExperiments {
    boolean isCachingEnabled();

    boolean isCachingEnabledFor(String providerName);

    boolean isBatteryOptimizationEnabled();

    boolean isBatteryOptimizationEnabledFor(
            @Nullable String providerName);

    boolean isFallbackEnabled();

    boolean isFallbackEnabledFor(String providerName);


    int getMaxAgeSeconds();
}
