/*
 * Application-scoped, locally null-checked MobileConfig wrapper whose only member is an empty
 * @Inject constructor, so the injector can create it with no arguments; it holds no state.
 */
package com.facebook.video.abtest;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.inject.ApplicationScoped;
import com.facebook.patternhint.WrapsMobileConfig;
import com.facebook.ultralight.Dependencies;
import com.facebook.ultralight.Inject;

@Nullsafe(Nullsafe.Mode.LOCAL)
@WrapsMobileConfig
@ApplicationScoped
@Dependencies
public class VideoSurfaceConfig {
    @Inject
    public VideoSurfaceConfig() {
    }
}
