package com.facebook.onecamera.components;

import com.facebook.infer.annotation.Nullsafe;

/** Identifies one component slot of a host; keys compare by identity. */
@Nullsafe(Nullsafe.Mode.LOCAL)
public final class ComponentKey<T extends Component> {}
