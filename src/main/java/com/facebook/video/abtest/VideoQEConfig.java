/*
 * Keeps the MobileConfig and ContextualResolver given to the constructor in private final fields,
 * and exposes two public final flags that the constructor sets to false before any subclass code
 * can run.
 */
package com.facebook.video.abtest;

import com.facebook.contextual.core.ContextualResolver;
import com.facebook.infer.annotation.Nullsafe;
import com.facebook.mobileconfig.factory.MobileConfig;
import com.facebook.patternhint.WrapsMobileConfig;

@Nullsafe(Nullsafe.Mode.LOCAL)
@WrapsMobileConfig
/**
 * Wrapper class for video QE.
 */
public abstract class VideoQEConfig {
    public final boolean primaryQeEnabled;
    public final boolean secondaryQeEnabled;
    private final MobileConfig mobileConfig;
    private final ContextualResolver contextualResolver;

    public VideoQEConfig(MobileConfig mobileConfig, ContextualResolver contextualResolver) {
        this.mobileConfig = mobileConfig;
        this.contextualResolver = contextualResolver;
        // Both flags are final and assigned only here, so every instance reports false for each of
        // them.
        this.primaryQeEnabled = false;
        this.secondaryQeEnabled = false;
    }
}
