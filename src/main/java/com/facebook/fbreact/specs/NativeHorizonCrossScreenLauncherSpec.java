/*
 * Declares the HorizonCrossScreenLauncher React Native module. Its one abstract method takes a
 * nullable target string and reports its outcome through a Promise, so an implementation must
 * accept a null target and settle the promise itself.
 */
package com.facebook.fbreact.specs;

import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.internal.turbomodule.core.interfaces.TurboModule;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public abstract class NativeHorizonCrossScreenLauncherSpec extends ReactContextBaseJavaModule implements TurboModule {
  public NativeHorizonCrossScreenLauncherSpec(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public @Nonnull String getName() {
    return "HorizonCrossScreenLauncher";
  }

  @ReactMethod
  @DoNotStrip
  public abstract void launchHorizon(@Nullable String target, Promise promise);
}
