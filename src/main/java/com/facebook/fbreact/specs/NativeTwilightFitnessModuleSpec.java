/*
 * Declares the fitness sync module for JavaScript under "TwilightFitnessModule". Only
 * scheduleFitnessDataSync is abstract, so every concrete subclass must implement it. The other
 * methods have empty bodies that a subclass may override, and all of them report back through a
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

public abstract class NativeTwilightFitnessModuleSpec extends ReactContextBaseJavaModule implements TurboModule {
  public NativeTwilightFitnessModuleSpec(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @DoNotStrip
  @ReactMethod
  public void clearFitnessSyncData(Promise promise) {

  }

  @DoNotStrip
  @ReactMethod
  public void getFitnessSyncStatus(Promise promise) {

  }

  @Override
  @Nonnull
  public String getName() {
    return "TwilightFitnessModule";
  }

  @DoNotStrip
  @ReactMethod
  public void runFitnessSync(Promise promise) {

  }

  /**
   * Because this method is abstract, a concrete subclass will not compile without it, unlike the
   * other methods in this class.
   */
  @ReactMethod
  @DoNotStrip
  public abstract void scheduleFitnessDataSync(Promise promise);

  @DoNotStrip
  @ReactMethod
  public void simulateHeadsetData(Promise promise) {

  }
}
