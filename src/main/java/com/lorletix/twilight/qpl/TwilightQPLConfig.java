/*
 * Always-on QPL config that swaps in crash resiliency settings covering every marker.
 */
package com.lorletix.twilight.qpl;

import com.facebook.quicklog.AlwaysOnQPLConfig;
import com.facebook.quicklog.QPLCrashResiliencyConfig;

/**
 * Config for QPL that enables crash resiliency.
 */
public class TwilightQPLConfig extends AlwaysOnQPLConfig
{
    /**
     * Creates a fresh instance on each call rather than caching one.
     */
    @Override
    public final QPLCrashResiliencyConfig getCrashResiliencyConfig()
    {
        return new TwilightAlwaysOnQPLCrashResiliencyConfig();
    }
}
