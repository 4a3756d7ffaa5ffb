/*
 * Exposes FitnessData to React Native under the name OCFitnessDataModule. Each method casts the
 * JavaScript numbers to int and calls the shared native reader. It converts the result to maps and
 * resolves the Promise with a bridge map or array.
 */
package com.lorletix.fitnessdata;

import X.LogUtil;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.module.annotations.ReactModule;
import com.lorletix.twilight.specs.NativeOCFitnessDataSpec;

import java.io.IOException;

@ReactModule(name = FitnessDataModule.NAME)
@Nullsafe(Nullsafe.Mode.LOCAL)
public class FitnessDataModule extends NativeOCFitnessDataSpec {
  public static final String NAME = "OCFitnessDataModule";
  /**
   * Static, so every module instance shares it and each construction replaces it.
   */
  public static FitnessData fitnessdata;

  public FitnessDataModule(ReactApplicationContext context) {
    super(context);
    try {
      fitnessdata = new FitnessData(context);
    } catch (IOException | RuntimeException e) {
      // Failure is only logged, so the module is still created and the field keeps whatever it
      // held before.
      LogUtil.logError(NAME, "Could not init module", e);
    }
  }

  @Override
  public String getName() {
    return NAME;
  }

  @Override
  public void readDailyInfo(
      double year,
      double month,
      double day,
      ReadableArray clientApps,
      Promise promise) {
    // toArray(new String[0]) allocates a String array of the right size; a non-string element
    // throws ArrayStoreException.
    String[] client_apps = clientApps.toArrayList().toArray(new String[0]);
    // The casts truncate toward zero, so a month sent as 5.7 is read as 5.
    promise.resolve(
        Arguments.makeNativeMap(
            fitnessdata
                .readDailyInfo((int) year, (int) month, (int) day, client_apps)
                .toMap()));
  }

  @Override
  public void readDailyInfoByApp(double year, double month, double day, Promise promise) {
    FitnessDataTypes.DailyInfoByApp[] result =
        fitnessdata.readDailyInfoByApp((int) year, (int) month, (int) day);
    // toMapArray turns each entry into a map so it can cross the bridge as a native array.
    promise.resolve(Arguments.makeNativeArray(FitnessDataTypes.toMapArray(result)));
  }

  @Override
  public void readDailyInfoForCalendarMonth(double year, double month, Promise promise) {
    promise.resolve(
        Arguments.makeNativeMap(
            fitnessdata.readDailyInfoForCalendarMonth((int) year, (int) month).toMap()));
  }

  @Override
  public void readDailyInfoTenMins(
      double year,
      double month,
      double day,
      ReadableArray clientApps,
      Promise promise) {
    String[] client_apps = clientApps.toArrayList().toArray(new String[0]);
    FitnessDataTypes.DailyInfoTenMins[] result =
        fitnessdata.readDailyInfoTenMins((int) year, (int) month, (int) day, client_apps);
    promise.resolve(Arguments.makeNativeArray(FitnessDataTypes.toMapArray(result)));
  }

  @Override
  public void readDevices(Promise promise) {
    FitnessDataTypes.Device[] result = fitnessdata.readDevices();
    promise.resolve(Arguments.makeNativeArray(FitnessDataTypes.toMapArray(result)));
  }
}
