package com.facebook.fbreactmodules.perf;

import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.module.annotations.ReactModule;
import com.facebook.react.turbomodule.core.interfaces.TurboModule;

import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;

/** Lets JS log its markers into the app's performance logger; JS timestamps are milliseconds. */
@ReactModule(name = FBPerformanceLogger.NAME)
public class FBPerformanceLogger extends ReactContextBaseJavaModule implements TurboModule {
  public static final String NAME = "ReactPerformanceLogger";

  private final QuickPerformanceLogger quickPerformanceLogger;

  public FBPerformanceLogger(ReactApplicationContext reactContext, QuickPerformanceLogger quickPerformanceLogger) {
    super(reactContext);
    this.quickPerformanceLogger = quickPerformanceLogger;
  }

  @Override
  public String getName() {
    return NAME;
  }

  @ReactMethod
  public void markerStart(double markerId, double instanceKey, double timestamp) {
    quickPerformanceLogger.markerStart((int) markerId, (int) instanceKey, (long) timestamp, TimeUnit.MILLISECONDS);
  }

  @ReactMethod
  public void markerEnd(double markerId, double instanceKey, double actionId, double timestamp) {
    quickPerformanceLogger.markerEnd(
        (int) markerId, (int) instanceKey, (short) actionId, (long) timestamp, TimeUnit.MILLISECONDS);
  }

  @ReactMethod
  public void markerAnnotate(double markerId, double instanceKey, String key, @Nullable String value) {
    quickPerformanceLogger.markerAnnotate((int) markerId, (int) instanceKey, key, value);
  }

  @ReactMethod
  public void markerPoint(double markerId, double instanceKey, String name, @Nullable String data, double timestamp) {
    quickPerformanceLogger.markerPoint(
        (int) markerId, (int) instanceKey, name, data, (long) timestamp, TimeUnit.MILLISECONDS);
  }

  @ReactMethod
  public void markerDrop(double markerId, double instanceKey) {
    quickPerformanceLogger.markerDrop((int) markerId, (int) instanceKey);
  }
}
