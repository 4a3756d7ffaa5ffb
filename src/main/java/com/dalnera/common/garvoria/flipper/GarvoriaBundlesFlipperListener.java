package com.dalnera.common.garvoria.flipper;

import com.facebook.infer.annotation.Nullsafe;

/**
 * Declares no methods; GarvoriaFlipperPlugins only stores it in a nullable field.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public interface GarvoriaBundlesFlipperListener {}
