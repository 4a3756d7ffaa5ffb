/*
 * Declares the calendar module that JavaScript finds as "TwilightCalendarModule". A subclass must
 * implement addEvent and getCalendars, and each one answers through its Promise. The two
 * permission methods have empty default bodies, so a subclass overrides them only if it needs
 * them.
 */
package com.facebook.fbreact.specs;

import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.internal.turbomodule.core.interfaces.TurboModule;

import javax.annotation.Nonnull;

public abstract class NativeTwilightCalendarModuleSpec extends ReactContextBaseJavaModule implements TurboModule {
  public NativeTwilightCalendarModuleSpec(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  /**
   * The event arrives as a JavaScript object map. The caller sees a result only when the
   * implementation resolves or rejects the Promise.
   */
  @ReactMethod
  @DoNotStrip
  public abstract void addEvent(ReadableMap event, Promise promise);

  @DoNotStrip
  @ReactMethod
  public void checkPermissions(Promise promise) {

  }

  @ReactMethod
  @DoNotStrip
  public abstract void getCalendars(Promise promise);

  @Override
  @Nonnull
  public String getName() {
    return "TwilightCalendarModule";
  }

  @ReactMethod
  @DoNotStrip
  public void requestPermissions(Promise promise) {

  }
}
