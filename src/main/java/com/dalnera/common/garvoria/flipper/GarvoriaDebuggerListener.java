package com.dalnera.common.garvoria.flipper;

import com.facebook.infer.annotation.Nullsafe;

/**
 * Declares no methods; exposed through the public debuggerListener field of GarvoriaFlipperPlugins.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public interface GarvoriaDebuggerListener {}
