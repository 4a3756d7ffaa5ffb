package com.lorletix.twilight.brirenex.reactpackage.fabric.components;

import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.react.fabric.ComponentFactory;

/** Registers the app's Fabric components with the native component factory. */
@DoNotStrip
public class TwilightRegistry {
  @DoNotStrip
  public static native void register(ComponentFactory componentFactory);
}
