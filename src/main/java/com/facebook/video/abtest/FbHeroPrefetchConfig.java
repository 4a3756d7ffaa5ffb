/*
 * Empty class whose annotations mark it as application-scoped, locally null-checked and a
 * MobileConfig wrapper, with no code of its own.
 */
package com.facebook.video.abtest;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.inject.ApplicationScoped;
import com.facebook.patternhint.WrapsMobileConfig;
import com.facebook.ultralight.Dependencies;

@WrapsMobileConfig
@Nullsafe(Nullsafe.Mode.LOCAL)
@ApplicationScoped
@Dependencies
public class FbHeroPrefetchConfig {
}
