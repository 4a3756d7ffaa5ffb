package com.facebook.fbreact.specs;

import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.internal.turbomodule.core.interfaces.TurboModule;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/** Base for the "Analytics" module: events and counters logged from JS. */
public abstract class NativeAnalyticsSpec extends ReactContextBaseJavaModule implements TurboModule {
  public NativeAnalyticsSpec(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public @Nonnull String getName() {
    return "Analytics";
  }

  @ReactMethod
  @DoNotStrip
  public abstract void logEvent(String eventName, ReadableMap eventMap, @Nullable String pigeonOpts);

  @ReactMethod
  @DoNotStrip
  public abstract void logRealtimeEvent(String name, ReadableMap data, @Nullable String pigeonOpts);

  @ReactMethod
  @DoNotStrip
  public abstract void logCounter(String key, double num);
}
