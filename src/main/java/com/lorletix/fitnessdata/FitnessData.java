/*
 * Wraps a native fitness database reached through JNI. Loading the class first loads the native
 * library, then the constructor resolves the database file and binds a native peer held in
 * mHybridData. Reads by day, month or ten-minute slot, device lookups and sync queries go straight
 * to native code, while the four calls returning SyncResponse are synchronized on the instance.
 */
package com.lorletix.fitnessdata;

import X.NativeLibraryLoader;

import android.annotation.SuppressLint;
import android.content.Context;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.jni.HybridData;
import com.facebook.proguard.annotations.DoNotStripAny;

import java.io.IOException;

@DoNotStripAny
@Nullsafe(Nullsafe.Mode.LOCAL)
@SuppressLint("KotlinPropertyAccess")
public class FitnessData {
  public static final String TAG = "FitnessData";
  public final HybridData mHybridData;

  public static native HybridData initHybrid(String databasePath);

  public static native String getDatabaseName();

  public FitnessData(Context context) throws RuntimeException, IOException {
    // The native code names the file, Context resolves it under the app's database directory, and
    // getCanonicalPath may throw IOException.
    this.mHybridData =
        initHybrid(context.getDatabasePath(FitnessData.getDatabaseName()).getCanonicalPath());
  }

  public native FitnessDataTypes.DailyInfo readDailyInfo(
      int year, int month, int day, String[] client_apps);

  public native FitnessDataTypes.DailyInfoByApp[] readDailyInfoByApp(int year, int month, int day);

  public native FitnessDataTypes.DailyInfoTenMins[] readDailyInfoTenMins(
      int year, int month, int day, String[] client_apps);

  public native FitnessDataTypes.Workout[] getNewWorkoutsFromSync(long since_timestamp);

  public native void wipeDatabase();

  public native FitnessDataTypes.DailyInfoForCalendarMonth readDailyInfoForCalendarMonth(
      int year, int month);

  public synchronized native FitnessDataTypes.SyncResponse finish();

  public synchronized native FitnessDataTypes.SyncResponse setDevices(
      FitnessDataTypes.Device[] devices);

  public synchronized native FitnessDataTypes.SyncResponse insertActivity(
      FitnessDataTypes.Activity activity);

  public synchronized native FitnessDataTypes.SyncResponse insertGoals(
      FitnessDataTypes.Goal[] goals);

  public native FitnessDataTypes.Device[] readDevices();

  static {
    // Runs at class initialization, so the library is loaded before the constructor makes its
    // native getDatabaseName call.
    NativeLibraryLoader.loadLibrary("ocfitnessdatajni-xplat");
  }
}
