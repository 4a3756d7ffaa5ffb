/*
 * Subclass adding no members, so it behaves exactly like Horizon2DActivity.
 */
package com.facebook.cloudstreaming.backends.twilight;

import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class Horizon2DActivityWithOSPipSupport extends Horizon2DActivity {}
