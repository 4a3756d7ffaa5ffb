/*
 * Declares the bridge contract for the JavaScript module "GoogleCast". A subclass implements the
 * abstract cast methods, and each of them reports its result through the Promise it receives. The
 * subclass also supplies the constant map through buildConstants(). getConstants() wraps that map
 * and, only in debug or internal builds, checks that its keys are exactly the four declared
 * cast-state names before JavaScript sees it. addListener and removeListeners are the hooks the
 * JavaScript event emitter calls as subscriptions are added and dropped.
 */
package com.lorletix.twilight.specs;

import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.common.build.ReactBuildConfig;
import com.facebook.react.internal.turbomodule.core.interfaces.TurboModule;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public abstract class NativeGoogleCastSpec extends ReactContextBaseJavaModule implements TurboModule {
  public NativeGoogleCastSpec(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  @Nonnull
  public String getName() {
    // JavaScript looks the module up by this exact string, so changing it breaks every caller.
    return "GoogleCast";
  }

  @DoNotStrip
  @Override
  public final @Nullable Map<String, Object> getConstants() {
    final Map<String, Object> constants = buildConstants();

    // Release builds skip both checks and return whatever map buildConstants() built, null
    // included; in checking builds a null map fails at keySet().
    if (ReactBuildConfig.DEBUG || ReactBuildConfig.IS_INTERNAL_BUILD) {
      String[] string_keys =
          new String[] {
            "CAST_STATE_CONNECTED",
            "CAST_STATE_CONNECTING",
            "CAST_STATE_NOT_CONNECTED",
            "CAST_STATE_NO_DEVICES_AVAILABLE"
          };
      Set<String> some_string_keys_set = new HashSet<>(Arrays.asList(string_keys));

      String[] double_keys = new String[] {};
      HashSet<String> double_keys_set = new HashSet<>(Arrays.asList(double_keys));

      Set<String> clonedKeySet = new HashSet<>(constants.keySet());
      clonedKeySet.removeAll(some_string_keys_set);

      clonedKeySet.removeAll(double_keys_set);

      // Example: a map with the four cast-state keys plus an extra "VERSION" key leaves {VERSION}
      // here and throws.
      if (!clonedKeySet.isEmpty()) {
        throw new IllegalStateException(
            String.format("Native Module Flow doesn't declare constants: %s", clonedKeySet));
      }

      // This reuses the declared set rather than copying it; the set is built fresh on each call,
      // so emptying it touches nothing else. A map holding only CAST_STATE_CONNECTED leaves the
      // other three names, and the check throws.
      Set<String> clonedReturnTypeKeys = some_string_keys_set;
      clonedReturnTypeKeys.removeAll(constants.keySet());
      if (!clonedReturnTypeKeys.isEmpty()) {
        throw new IllegalStateException(
            String.format("Native Module doesn't fill in constants: %s", clonedReturnTypeKeys));
      }
    }

    return constants;
  }

  protected abstract Map<String, Object> buildConstants();

  @ReactMethod
  @DoNotStrip
  public abstract void addListener(String eventName);

  @ReactMethod
  @DoNotStrip
  public abstract void removeListeners(double count);

  @ReactMethod
  @DoNotStrip
  public abstract void getCastState(Promise promise);

  @ReactMethod
  @DoNotStrip
  public abstract void startSessionWithDevice(String deviceId, Promise promise);

  @ReactMethod
  @DoNotStrip
  public abstract void endSession(Promise promise);

  @ReactMethod
  @DoNotStrip
  public abstract void getConnectedDevice(Promise promise);

  @ReactMethod
  @DoNotStrip
  public abstract void loadMedia(ReadableMap mediaInfo, Promise promise);

  @ReactMethod
  @DoNotStrip
  public abstract void getDeviceList(Promise promise);
}
