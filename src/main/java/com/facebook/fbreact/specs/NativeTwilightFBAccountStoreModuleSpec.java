package com.facebook.fbreact.specs;

import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.internal.turbomodule.core.interfaces.TurboModule;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public abstract class NativeTwilightFBAccountStoreModuleSpec extends ReactContextBaseJavaModule implements TurboModule {
  public NativeTwilightFBAccountStoreModuleSpec(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public @Nonnull String getName() {
    return "TwilightFBAccountStoreModule";
  }

  @ReactMethod
  @DoNotStrip
  public abstract void getUserId(Promise promise);

  @ReactMethod
  @DoNotStrip
  public abstract void getAccessToken(Promise promise);

  @ReactMethod
  @DoNotStrip
  public abstract void clear(Promise promise);

  @ReactMethod
  @DoNotStrip
  public abstract void saveFBAccountInfo(@Nullable String userId, @Nullable String accessToken, Promise promise);

  @ReactMethod
  @DoNotStrip
  public abstract void fetchFBAccountInfo(Promise promise);
}
