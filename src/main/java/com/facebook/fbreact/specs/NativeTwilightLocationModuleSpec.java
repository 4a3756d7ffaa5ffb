/*
 * Declares the location module contract under "TwilightLocationModule". It has five abstract
 * methods, and none takes input besides a Promise, so a subclass gathers everything from its own
 * context and then resolves or rejects that Promise.
 */
package com.facebook.fbreact.specs;

import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.internal.turbomodule.core.interfaces.TurboModule;

import javax.annotation.Nonnull;

public abstract class NativeTwilightLocationModuleSpec extends ReactContextBaseJavaModule implements TurboModule {
  public NativeTwilightLocationModuleSpec(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @ReactMethod
  @DoNotStrip
  public abstract void getLocationServicesEnabled(Promise promise);

  /**
   * The registry keys modules by this name, so it must match the name the JavaScript side
   * requests.
   */
  @Override
  @Nonnull
  public String getName() {
    return "TwilightLocationModule";
  }

  @ReactMethod
  @DoNotStrip
  public abstract void getNetworkSSID(Promise promise);

  @ReactMethod
  @DoNotStrip
  public abstract void getSIMCountry(Promise promise);

  @ReactMethod
  @DoNotStrip
  public abstract void getTimezone(Promise promise);

  @ReactMethod
  @DoNotStrip
  public abstract void openSettings(Promise promise);
}
