/*
 * Memberless class whose annotations mark it as locally null-checked, a MobileConfig wrapper,
 * application-scoped and carrying @Dependencies.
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
public class VideoVpsTigonConfig {
}
