/*
 * Declares the HostStateAndroid React Native module. Its one abstract method reports through a
 * pair of Callbacks, one for success and one for error, rather than a Promise, and getName gives
 * the name JS looks up.
 */
package com.facebook.fbreact.specs;

import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.internal.turbomodule.core.interfaces.TurboModule;

import javax.annotation.Nonnull;

public abstract class NativeHostStateAndroidSpec extends ReactContextBaseJavaModule implements TurboModule {
  public NativeHostStateAndroidSpec(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public @Nonnull String getName() {
    return "HostStateAndroid";
  }

  @ReactMethod
  @DoNotStrip
  public abstract void getCurrentHostState(Callback successCallback, Callback errorCallback);
}
