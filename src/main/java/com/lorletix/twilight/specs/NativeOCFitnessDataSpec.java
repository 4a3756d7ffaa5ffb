/*
 * Declares the bridge contract for the JavaScript module named by NAME. A subclass implements its
 * five abstract read methods, and each answers through the Promise it receives. The module
 * declares no constants and no listener hooks.
 */
package com.lorletix.twilight.specs;

import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.internal.turbomodule.core.interfaces.TurboModule;

import javax.annotation.Nonnull;

public abstract class NativeOCFitnessDataSpec extends ReactContextBaseJavaModule
    implements TurboModule {
  /**
   * getName() returns this value, so changing it changes the name JavaScript must look up.
   */
  public static final String NAME = "OCFitnessDataModule";

  public NativeOCFitnessDataSpec(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  @Nonnull
  public String getName() {
    return NAME;
  }

  @ReactMethod
  @DoNotStrip
  public abstract void readDailyInfo(
      double startTime,
      double endTime,
      double dailyDataSummaryTime,
      ReadableArray requestedDataTypes,
      Promise promise);

  @ReactMethod
  @DoNotStrip
  public abstract void readDailyInfoForCalendarMonth(
      double month, double year, Promise promise);

  @ReactMethod
  @DoNotStrip
  public abstract void readDailyInfoByApp(
      double st, double et, double dds_time, Promise promise);

  @ReactMethod
  @DoNotStrip
  public abstract void readDevices(Promise promise);

  @ReactMethod
  @DoNotStrip
  public abstract void readDailyInfoTenMins(
      double st,
      double et,
      double dds_time,
      ReadableArray requestedDataTypes,
      Promise promise);
}
