/*
 * Empty application-scoped MobileConfig wrapper under local @Nullsafe checking, with @Dependencies
 * and no fields or methods.
 */
package com.facebook.video.abtest;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.inject.ApplicationScoped;
import com.facebook.patternhint.WrapsMobileConfig;
import com.facebook.ultralight.Dependencies;

@Nullsafe(Nullsafe.Mode.LOCAL)
@WrapsMobileConfig
@ApplicationScoped
@Dependencies
public class VideoStallConfig {
}
