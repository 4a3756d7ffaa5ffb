/*
 * Memberless MobileConfig-wrapper class marked only with @Dependencies.
 */
package com.facebook.video.abtest;

import com.facebook.patternhint.WrapsMobileConfig;
import com.facebook.ultralight.Dependencies;

@WrapsMobileConfig
@Dependencies
public class VideoQualityQEConfig {
}
