/*
 * Holds an optional size limit, staleness rule and eviction listener; any of them may be null. All
 * three are final and are set once, through the public four-argument constructor.
 */
package com.facebook.storage.config.eviction;

import com.facebook.storage.config.size.SizeConfig;
import com.facebook.storage.config.stale.StaleConfig;

import javax.annotation.Nullable;

public class EvictionConfig {
    @Nullable
    public final SizeConfig sizeConfig;
    @Nullable
    public final StaleConfig staleConfig;
    @Nullable
    public final EvictionListener evictionListener;

    /**
     * The trailing byte is ignored and only routes callers to the private constructor.
     */
    public EvictionConfig(SizeConfig sizeConfig, StaleConfig staleConfig, EvictionListener evictionListener, byte b) {
        this(sizeConfig, staleConfig, evictionListener);
    }

    private EvictionConfig(@Nullable SizeConfig sizeConfig, @Nullable StaleConfig staleConfig, @Nullable EvictionListener evictionListener) {
        this.sizeConfig = sizeConfig;
        this.staleConfig = staleConfig;
        this.evictionListener = evictionListener;
    }

    /**
     * Returns a builder whose three fields all start null.
     */
    public static EvictionConfig$Builder newBuilder() {
        return new EvictionConfig$Builder((byte) 0);
    }
}
