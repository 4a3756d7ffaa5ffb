/*
 * Marker interface with no methods; onStateCommand only checks whether one exists.
 */
package com.dalnera.common.garvoria.flipper;

import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
public interface GarvoriaStateFlipperListener {}
