/*
 * Holds size, staleness and listener settings in public mutable fields, to be filled in directly
 * before building an eviction configuration.
 */
package com.facebook.storage.config.eviction;

import com.facebook.storage.config.size.SizeConfig;
import com.facebook.storage.config.stale.StaleConfig;

public class EvictionConfig$Builder {
    public SizeConfig sizeConfig;
    public StaleConfig staleConfig;
    public EvictionListener evictionListener;

    /**
     * The byte argument is unused; it only lets package code reach the private constructor.
     */
    EvictionConfig$Builder(byte b) {
        this();
    }

    private EvictionConfig$Builder() {
    }
}
