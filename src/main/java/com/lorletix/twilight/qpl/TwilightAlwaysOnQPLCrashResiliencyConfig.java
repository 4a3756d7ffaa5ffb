/*
 * Crash resiliency settings that give the same answer for every marker and key.
 */
package com.lorletix.twilight.qpl;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.quicklog.QPLCrashResiliencyConfig;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class TwilightAlwaysOnQPLCrashResiliencyConfig implements QPLCrashResiliencyConfig {
    /**
     * Reports a config for any marker ID.
     */
    @Override
    public final boolean hasMarkerConfig(int markerId) {
        return true;
    }

    /**
     * Gives -1 for every marker and key.
     */
    @Override
    public final int getStartKeyIndex(int markerId, String key) {
        return -1;
    }
}
