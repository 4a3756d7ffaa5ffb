/*
 * Declares the bridge contract for the JavaScript module "OCCastingRecordingController", whose
 * four promise-taking methods all have empty bodies. A subclass overrides the ones it supports;
 * any it leaves alone return without settling the promise JavaScript is waiting on.
 */
package com.lorletix.twilight.specs;

import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.internal.turbomodule.core.interfaces.TurboModule;

import javax.annotation.Nonnull;

public abstract class NativeOCCastingRecordingControllerSpec extends ReactContextBaseJavaModule
    implements TurboModule {
  public NativeOCCastingRecordingControllerSpec(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  @Nonnull
  public String getName() {
    // JavaScript resolves the module by this exact name.
    return "OCCastingRecordingController";
  }

  @ReactMethod
  @DoNotStrip
  public void startRecording(Promise promise) {}

  @ReactMethod
  @DoNotStrip
  public void stopRecording(Promise promise) {}

  @ReactMethod
  @DoNotStrip
  public void toggleCaptureDevicePosition(String cameraMode, Promise promise) {}

  @ReactMethod
  @DoNotStrip
  public void stopSession(Promise promise) {}
}
