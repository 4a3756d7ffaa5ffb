package com.facebook.onecamera.corecomponents;

import com.facebook.infer.annotation.Nullsafe;

/** A service shared by the components of a host (threading, logging), registered under its own key. */
@Nullsafe(Nullsafe.Mode.LOCAL)
public interface CoreComponent {
  CoreComponentKey<? extends CoreComponent> getComponentKey();
}
