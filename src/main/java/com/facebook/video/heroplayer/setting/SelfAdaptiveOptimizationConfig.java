/*
 * Immutable copy of three rebuffer settings, taken from its builder through the package-level
 * constructor, which delegates to the private one.
 */
package com.facebook.video.heroplayer.setting;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape and any field
 * change alters it.
 */
public class SelfAdaptiveOptimizationConfig implements Serializable {

    public final boolean enableSelfAdaptiveRebuffer;
    public final float minRebufferMultiplier;
    public final float maxRebufferMultiplier;

    // Package-level entry point for building from the builder; the byte is not used.
    SelfAdaptiveOptimizationConfig(SelfAdaptiveOptimizationConfig$Builder builder, byte marker) {
        this(builder);
    }

    private SelfAdaptiveOptimizationConfig(SelfAdaptiveOptimizationConfig$Builder builder) {
        this.enableSelfAdaptiveRebuffer = builder.enableSelfAdaptiveRebuffer;
        this.minRebufferMultiplier = builder.minRebufferMultiplier;
        this.maxRebufferMultiplier = builder.maxRebufferMultiplier;
    }
}
