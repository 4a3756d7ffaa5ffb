package com.lorletix.twilight.specs;

import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.internal.turbomodule.core.interfaces.TurboModule;

import javax.annotation.Nonnull;

public abstract class NativeTWDeferredDeepLinkModuleSpec extends ReactContextBaseJavaModule
    implements TurboModule {
  public NativeTWDeferredDeepLinkModuleSpec(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  @Nonnull
  public String getName() {
    return "TWDeferredDeepLinkModule";
  }

  @ReactMethod
  @DoNotStrip
  public abstract void getDeepLinkFromClipboard(Promise promise);

  @ReactMethod
  @DoNotStrip
  public abstract void getDeepLinkFromContentProvider(Promise promise);

  @ReactMethod
  @DoNotStrip
  public abstract void getDeepLinkUrl(Promise promise);

  @ReactMethod
  @DoNotStrip
  public abstract void mayHaveDeepLinkUrl(Promise promise);

  @ReactMethod
  @DoNotStrip
  public abstract void clearDeepLinkUrl();
}
