/*
 * Declares the bridge contract for the JavaScript module "OCTwilightTelemetryDataConsentManager".
 * A subclass implements reading and writing a dismissed flag and a consent state, each answering
 * through its Promise, and it builds a constant map. getConstants() passes that map through and,
 * in debug or internal builds, requires that "version" be its only key.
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

public abstract class NativeOCTwilightTelemetryDataConsentManagerSpec extends ReactContextBaseJavaModule
    implements TurboModule {
  public NativeOCTwilightTelemetryDataConsentManagerSpec(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  @Nonnull
  public String getName() {
    return "OCTwilightTelemetryDataConsentManager";
  }

  @DoNotStrip
  @Override
  public final @Nullable Map<String, Object> getConstants() {
    final Map<String, Object> constants = buildConstants();

    if (ReactBuildConfig.DEBUG || ReactBuildConfig.IS_INTERNAL_BUILD) {
      String[] string_keys =
          new String[] {
            "version"
          };
      Set<String> some_string_keys_set = new HashSet<>(Arrays.asList(string_keys));

      String[] double_keys = new String[] {};
      HashSet<String> double_keys_set = new HashSet<>(Arrays.asList(double_keys));

      // Example: {version, build} leaves {build} here and throws, while {} passes this step but
      // fails the next.
      Set<String> clonedKeySet = new HashSet<>(constants.keySet());
      clonedKeySet.removeAll(some_string_keys_set);

      clonedKeySet.removeAll(double_keys_set);

      if (!clonedKeySet.isEmpty()) {
        throw new IllegalStateException(
            String.format("Native Module Flow doesn't declare constants: %s", clonedKeySet));
      }

      // This aliases the one-element declared set, so an empty map leaves {version} here and
      // throws.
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
  public abstract void getUserDismissed(Promise promise);

  @ReactMethod
  @DoNotStrip
  public abstract void setUserDismissed(boolean dismissed, Promise promise);

  @ReactMethod
  @DoNotStrip
  public abstract void isConsentSet(Promise promise);

  @ReactMethod
  @DoNotStrip
  public abstract void getConsentState(Promise promise);

  /**
   * verdict arrives as a JavaScript boolean, and the outcome comes back through the promise.
   */
  @ReactMethod
  @DoNotStrip
  public abstract void setConsentState(boolean verdict, Promise promise);
}
