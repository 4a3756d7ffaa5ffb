/*
 * Declares the bridge contract for the JavaScript module "XOCEndpointModule". A subclass supplies
 * a constant map whose only key is "version", plus two synchronous getters. getConstants() checks
 * the map's keys in debug or internal builds and returns the map unchanged. The getters return
 * their values directly instead of through a promise.
 */
package com.lorletix.twilight.specs;

import com.facebook.proguard.annotations.DoNotStrip;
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

public abstract class NativeXOCEndpointModuleSpec extends ReactContextBaseJavaModule
    implements TurboModule {
  public NativeXOCEndpointModuleSpec(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  @Nonnull
  public String getName() {
    return "XOCEndpointModule";
  }

  @DoNotStrip
  @Override
  public final @Nullable Map<String, Object> getConstants() {
    final Map<String, Object> constants = buildConstants();

    // Both checks are skipped outside debug and internal builds, so a wrong key set only surfaces
    // in those builds.
    if (ReactBuildConfig.DEBUG || ReactBuildConfig.IS_INTERNAL_BUILD) {
      String[] string_keys =
          new String[] {
            "version"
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

      // This reuses the declared set, which is rebuilt on each call; a map lacking "version"
      // leaves it here and throws.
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

  /**
   * Blocking synchronous: the JavaScript caller waits until this returns and gets the String as
   * the call's value, so slow work here stalls the JavaScript thread.
   */
  @ReactMethod(isBlockingSynchronousMethod = true)
  @DoNotStrip
  public abstract String getDefaultEndpointTier();

  /**
   * Also synchronous: the boolean becomes the JavaScript call's return value with no promise
   * involved.
   */
  @ReactMethod(isBlockingSynchronousMethod = true)
  @DoNotStrip
  public abstract boolean isEndToEndTesting();
}
