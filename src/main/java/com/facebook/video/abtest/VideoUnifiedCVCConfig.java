/*
 * Empty MobileConfig-wrapper class marked @ContextScoped rather than application-scoped, with
 * @Dependencies and local @Nullsafe checking.
 */
package com.facebook.video.abtest;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.inject.ContextScoped;
import com.facebook.patternhint.WrapsMobileConfig;
import com.facebook.ultralight.Dependencies;

@WrapsMobileConfig
@Nullsafe(Nullsafe.Mode.LOCAL)
@ContextScoped
@Dependencies
public class VideoUnifiedCVCConfig {
}
