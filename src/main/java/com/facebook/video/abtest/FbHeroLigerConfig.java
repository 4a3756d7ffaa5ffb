/*
 * Declares no members; its annotations alone mark it as an application-scoped, null-checked
 * MobileConfig wrapper with @Dependencies.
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
public class FbHeroLigerConfig {
}
