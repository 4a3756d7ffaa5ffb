/*
 * Declares the native side of the "SafeArea" module for React Native. A subclass supplies the
 * insets map, and this class fixes the module name and makes the call synchronous.
 */
package com.facebook.fbreact.specs;

import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.internal.turbomodule.core.interfaces.TurboModule;

import javax.annotation.Nonnull;

public abstract class NativeSafeAreaSpec extends ReactContextBaseJavaModule implements TurboModule {
  public NativeSafeAreaSpec(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  /**
   * Because the method is blocking and synchronous, the JavaScript caller waits and gets the
   * returned map directly, with no Promise involved.
   */
  @ReactMethod(isBlockingSynchronousMethod = true)
  @DoNotStrip
  public abstract WritableMap safeAreaInsets();

  @Override
  @Nonnull
  public String getName() {
    return "SafeArea";
  }
}
