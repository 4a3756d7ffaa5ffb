/*
 * Declares the "TwilightGearVRModule" contract: three abstract methods that take only a Promise,
 * which a concrete subclass must implement and settle.
 */
package com.facebook.fbreact.specs;

import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.internal.turbomodule.core.interfaces.TurboModule;

import javax.annotation.Nonnull;

public abstract class NativeTwilightGearVRModuleSpec extends ReactContextBaseJavaModule implements TurboModule {
  public NativeTwilightGearVRModuleSpec(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  /**
   * The base module requires this name, and JavaScript resolves the module by this exact string.
   */
  @Override
  @Nonnull
  public String getName() {
    return "TwilightGearVRModule";
  }

  @ReactMethod
  @DoNotStrip
  public abstract void isAppInstalled(Promise promise);

  @ReactMethod
  @DoNotStrip
  public abstract void isSupported(Promise promise);

  @ReactMethod
  @DoNotStrip
  public abstract void launchApp(Promise promise);
}
