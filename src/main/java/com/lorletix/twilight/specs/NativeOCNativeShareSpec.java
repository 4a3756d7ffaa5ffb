package com.lorletix.twilight.specs;

import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.internal.turbomodule.core.interfaces.TurboModule;

import javax.annotation.Nonnull;

public abstract class NativeOCNativeShareSpec extends ReactContextBaseJavaModule
    implements TurboModule {
  public NativeOCNativeShareSpec(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  /**
   * The bridge looks this module up by this name, so it must match the name used on the JavaScript
   * side.
   */
  @Override
  @Nonnull
  public String getName() {
    return "OCNativeShare";
  }

  /**
   * The content map and the promise are passed through exactly as JavaScript supplied them.
   */
  @ReactMethod
  @DoNotStrip
  public abstract void share(ReadableMap content, Promise promise);
}
