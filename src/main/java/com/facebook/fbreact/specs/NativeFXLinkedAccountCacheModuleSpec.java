/*
 * Declares the contract of the FXLinkedAccountCacheModule React Native module. The four query
 * methods return their answer directly as a WritableArray or boolean, while the two refresh
 * methods report through a Promise. Every method except refreshLinkageCacheFromServer is abstract
 * and must be implemented by a subclass.
 */
package com.facebook.fbreact.specs;

import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.internal.turbomodule.core.interfaces.TurboModule;

import javax.annotation.Nonnull;

public abstract class NativeFXLinkedAccountCacheModuleSpec extends ReactContextBaseJavaModule implements TurboModule {
  public NativeFXLinkedAccountCacheModuleSpec(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public @Nonnull String getName() {
    return "FXLinkedAccountCacheModule";
  }

  @ReactMethod(a = true)
  @DoNotStrip
  public abstract WritableArray getLinkedAccounts(String appId);

  @ReactMethod(a = true)
  @DoNotStrip
  public abstract WritableArray getLinkedAccountsForService(String appId, String app);

  @ReactMethod(a = true)
  @DoNotStrip
  public abstract WritableArray getLinkedAccountsOfType(String linkType, String identityType);

  @ReactMethod(a = true)
  @DoNotStrip
  public abstract boolean hasLinkedAccountOfType(String appId, String app);

  /**
   * The body is empty, so unless a subclass overrides this method the promise is neither resolved
   * nor rejected.
   */
  @ReactMethod
  @DoNotStrip
  public void refreshLinkageCacheFromServer(String app, Promise promise) {
  }

  @ReactMethod
  @DoNotStrip
  public abstract void refreshIdentityMappingForServices(ReadableArray appId, Promise promise);
}
