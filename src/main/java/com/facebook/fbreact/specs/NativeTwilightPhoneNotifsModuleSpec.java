/*
 * Declares the phone notifications module contract under "TwilightPhoneNotifsModule". It has three
 * abstract methods, each settling a Promise: one takes a device name and a manufacturer name, and
 * the other two take only the Promise.
 */
package com.facebook.fbreact.specs;

import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.internal.turbomodule.core.interfaces.TurboModule;

import javax.annotation.Nonnull;

public abstract class NativeTwilightPhoneNotifsModuleSpec extends ReactContextBaseJavaModule implements TurboModule {
  public NativeTwilightPhoneNotifsModuleSpec(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  /**
   * Both strings are passed exactly as JavaScript supplies them. Nothing here rejects empty or
   * duplicate names.
   */
  @ReactMethod
  @DoNotStrip
  public abstract void addAllowedDevice(String deviceName, String manufacturerName, Promise promise);

  @Override
  @Nonnull
  public String getName() {
    return "TwilightPhoneNotifsModule";
  }

  @ReactMethod
  @DoNotStrip
  public abstract void getNotificationListenerPermissionGranted(Promise promise);

  @ReactMethod
  @DoNotStrip
  public abstract void launchNotificationListenerSettings(Promise promise);
}
