/*
 * Declares the FamilyDeviceID React Native module. Its single abstract method returns the device
 * ID string directly rather than through a Promise or Callback, and getName supplies the name JS
 * uses to look the module up.
 */
package com.facebook.fbreact.specs;

import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.internal.turbomodule.core.interfaces.TurboModule;

import javax.annotation.Nonnull;

public abstract class NativeFamilyDeviceIDSpec extends ReactContextBaseJavaModule implements TurboModule {
  public NativeFamilyDeviceIDSpec(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public @Nonnull String getName() {
    return "FamilyDeviceID";
  }

  @ReactMethod(a = true)
  @DoNotStrip
  public abstract String getFamilyDeviceID();
}
