package com.facebook.onecamera.corecomponents;

import com.facebook.infer.annotation.Nullsafe;

/** Identifies one core component slot of a host; keys compare by identity. */
@Nullsafe(Nullsafe.Mode.LOCAL)
public final class CoreComponentKey<T extends CoreComponent> {}
