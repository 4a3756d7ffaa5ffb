/*
 * Package-visible defaults: rebuffer adaptation off, multipliers from 0.5 to 2.0.
 */
package com.facebook.video.heroplayer.setting;

public class SelfAdaptiveOptimizationConfig$Builder {
        boolean enableSelfAdaptiveRebuffer = false;
        float minRebufferMultiplier = 0.5f;
        float maxRebufferMultiplier = 2.0f;
    }
