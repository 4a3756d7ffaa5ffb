/*
 * Keeps the MobileConfig passed to the constructor and a separator fixed to a single semicolon,
 * both held in private final fields.
 */
package com.facebook.video.abtest;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.mobileconfig.factory.MobileConfig;

/**
 * Wrapper class for QE related to video pipeline reliability.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public abstract class VideoReliabilityConfig {
    private final MobileConfig mobileConfig;
    private final String separator;

    public VideoReliabilityConfig(MobileConfig mobileConfig) {
        this.separator = ";";
        this.mobileConfig = mobileConfig;
    }
}
