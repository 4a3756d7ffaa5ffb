package com.lorletix.twilight.specs;

import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.internal.turbomodule.core.interfaces.TurboModule;

import javax.annotation.Nonnull;

public abstract class NativeOAuthAccountLinkingModuleSpec extends ReactContextBaseJavaModule
    implements TurboModule {
  public NativeOAuthAccountLinkingModuleSpec(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  @Nonnull
  public String getName() {
    return "OAuthAccountLinkingModule";
  }

  @ReactMethod
  @DoNotStrip
  public abstract void startLinking(String integrationId, Promise promise);

  @ReactMethod
  @DoNotStrip
  public abstract void refreshToken(String integrationId, Promise promise);

  @ReactMethod
  @DoNotStrip
  public abstract void triggerRedirectFunctionality(String code);
}
