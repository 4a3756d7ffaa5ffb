/*
 * MobileConfig-wrapper class with @Dependencies and local @Nullsafe checking; it declares no
 * members and no scope.
 */
package com.facebook.video.abtest;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.patternhint.WrapsMobileConfig;
import com.facebook.ultralight.Dependencies;

@Nullsafe(Nullsafe.Mode.LOCAL)
@WrapsMobileConfig
@Dependencies
public class VideoNetworkConfig {
}
