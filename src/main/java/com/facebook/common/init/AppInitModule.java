/*
 * Declares an empty abstract base class checked by Infer in local null-safe mode.
 */
package com.facebook.common.init;

import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
public abstract class AppInitModule {
}
