package com.facebook.fbreact.specs;

import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.internal.turbomodule.core.interfaces.TurboModule;

import javax.annotation.Nonnull;

public abstract class NativeTwilightCookieClearerSpec extends ReactContextBaseJavaModule implements TurboModule {
  public NativeTwilightCookieClearerSpec(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  @Nonnull
  public String getName() {
    return "TwilightCookieClearer";
  }

  @ReactMethod
  @DoNotStrip
  public abstract void clearWebviewCookies();
}
