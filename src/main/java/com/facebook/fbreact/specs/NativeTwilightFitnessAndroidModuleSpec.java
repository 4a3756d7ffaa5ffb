/*
 * Lists the fitness methods that JavaScript can call under "TwilightFitnessAndroidModule". Every
 * method is concrete with an empty body, so a subclass overrides only the ones it provides.
 * Results go back through the Promise passed to each method.
 */
package com.facebook.fbreact.specs;

import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.internal.turbomodule.core.interfaces.TurboModule;

import javax.annotation.Nonnull;

public abstract class NativeTwilightFitnessAndroidModuleSpec extends ReactContextBaseJavaModule implements TurboModule {
  public NativeTwilightFitnessAndroidModuleSpec(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @DoNotStrip
  @ReactMethod
  public void getHealthPermissions(Promise promise) {

  }

  @DoNotStrip
  @ReactMethod
  public void getMetaPermission(Promise promise) {

  }

  @DoNotStrip
  @ReactMethod
  public void getMetaPermissionEnabledTime(Promise promise) {

  }

  /**
   * JavaScript looks the module up by this exact string, so changing it breaks every caller.
   */
  @Override
  @Nonnull
  public String getName() {
    return "TwilightFitnessAndroidModule";
  }

  @DoNotStrip
  @ReactMethod
  public void isHealthAvailable(Promise promise) {

  }

  @DoNotStrip
  @ReactMethod
  public void openHealthApp(Promise promise) {

  }

  @DoNotStrip
  @ReactMethod
  public void requestHealthPermissions(Promise promise) {

  }

  @DoNotStrip
  @ReactMethod
  public void requestHealthPermissionsWithAppFallback(Promise promise) {

  }

  /**
   * setHealth arrives as a JavaScript boolean. This is the only method here that takes an argument
   * besides the Promise.
   */
  @DoNotStrip
  @ReactMethod
  public void setMetaPermission(boolean setHealth, Promise promise) {

  }
}
