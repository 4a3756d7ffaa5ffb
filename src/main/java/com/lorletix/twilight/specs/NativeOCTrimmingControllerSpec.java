/*
 * Declares the bridge contract for the JavaScript module "OCTrimmingController". A subclass
 * implements export, preview control and thumbnail generation, each answering through its Promise.
 * It also implements the addListener and removeListeners hooks that the JavaScript event emitter
 * calls. No constants are declared.
 */
package com.lorletix.twilight.specs;

import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.internal.turbomodule.core.interfaces.TurboModule;

import javax.annotation.Nonnull;

public abstract class NativeOCTrimmingControllerSpec extends ReactContextBaseJavaModule
    implements TurboModule {
  public NativeOCTrimmingControllerSpec(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  @Nonnull
  public String getName() {
    return "OCTrimmingController";
  }

  @ReactMethod
  @DoNotStrip
  public abstract void exportTrimmedVideo(
      double startTime, double endTime, String outputName, Promise promise);

  @ReactMethod
  @DoNotStrip
  public abstract void previewPause(Promise promise);

  @ReactMethod
  @DoNotStrip
  public abstract void previewPlay(Promise promise);

  @ReactMethod
  @DoNotStrip
  public abstract void previewSeekTo(double time, Promise promise);

  @ReactMethod
  @DoNotStrip
  public abstract void genThumbnailAtIndex(
      double index, String source, double size, Promise promise);

  @ReactMethod
  @DoNotStrip
  public abstract void addListener(String eventType);

  @ReactMethod
  @DoNotStrip
  public abstract void removeListeners(double count);
}
