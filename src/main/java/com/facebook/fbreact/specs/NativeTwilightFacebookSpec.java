/*
 * Declares the "TwilightFacebook" module contract. It has three abstract methods that each take
 * only a Promise, and a subclass sends its result or error back to JavaScript through that
 * Promise.
 */
package com.facebook.fbreact.specs;

import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.internal.turbomodule.core.interfaces.TurboModule;

import javax.annotation.Nonnull;

public abstract class NativeTwilightFacebookSpec extends ReactContextBaseJavaModule implements TurboModule {
  public NativeTwilightFacebookSpec(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @ReactMethod
  @DoNotStrip
  public abstract void fetchDataFromFacebookApp(Promise promise);

  @Override
  @Nonnull
  public String getName() {
    return "TwilightFacebook";
  }

  /**
   * No arguments cross the bridge, so any input has to come from the subclass's own state or
   * context.
   */
  @ReactMethod
  @DoNotStrip
  public abstract void logIn(Promise promise);

  @ReactMethod
  @DoNotStrip
  public abstract void logOut(Promise promise);
}
