/*
 * Declares the bridge contract for the JavaScript module "OCChromecast". A subclass implements
 * connecting, disconnecting and state queries, each answering through its Promise. It also builds
 * the constant map, which must contain exactly the four STATE_ names. getConstants() takes that
 * map from buildConstants() and checks it in debug or internal builds only. The listener hooks let
 * the JavaScript event emitter register and drop subscriptions.
 */
package com.lorletix.twilight.specs;

import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.common.build.ReactBuildConfig;
import com.facebook.react.internal.turbomodule.core.interfaces.TurboModule;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public abstract class NativeOCChromecastSpec extends ReactContextBaseJavaModule
    implements TurboModule {
  public NativeOCChromecastSpec(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  @Nonnull
  public String getName() {
    return "OCChromecast";
  }

  @DoNotStrip
  @Override
  public final @Nullable Map<String, Object> getConstants() {
    final Map<String, Object> constants = buildConstants();

    // The declared set here omits STATE_CONNECTING_WAITING_FOR_ICE_GATHERING, so a map holding
    // that key fails the first check and throws.
    if (ReactBuildConfig.DEBUG || ReactBuildConfig.IS_INTERNAL_BUILD) {
      String[] string_keys =
          new String[] {
            "STATE_CONNECTED",
            "STATE_CONNECTING_CREATING_ANSWER",
            "STATE_CONNECTING_WAITING_FOR_OFFER",
            "STATE_DISCONNECTED"
          };
      Set<String> some_string_keys_set = new HashSet<>(Arrays.asList(string_keys));

      String[] double_keys = new String[] {};
      HashSet<String> double_keys_set = new HashSet<>(Arrays.asList(double_keys));

      Set<String> clonedKeySet = new HashSet<>(constants.keySet());
      clonedKeySet.removeAll(some_string_keys_set);

      clonedKeySet.removeAll(double_keys_set);

      if (!clonedKeySet.isEmpty()) {
        throw new IllegalStateException(
            String.format("Native Module Flow doesn't declare constants: %s", clonedKeySet));
      }

      // The set is aliased, not copied, and it is rebuilt on each call. A map with only
      // STATE_CONNECTED and STATE_DISCONNECTED leaves the two CONNECTING names here and throws.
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
  public abstract void getState(Promise promise);

  @ReactMethod
  @DoNotStrip
  public abstract void connect(
      String sessionId,
      String destinationId,
      double reconnectAttempts,
      double reconnectIntervalMs,
      double connectionTimeoutMs,
      Promise promise);

  @ReactMethod
  @DoNotStrip
  public abstract void disconnect(Promise promise);
}
