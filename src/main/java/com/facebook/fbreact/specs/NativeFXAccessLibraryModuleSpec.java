/*
 * Declares the native-side contract of the FXAccessLibraryModule React Native module. A concrete
 * subclass supplies the constants map through buildConstants and implements the three
 * Promise-based account methods. getConstants cannot be overridden: on each call it invokes
 * buildConstants and, only in debug or internal builds, checks the map's keys against the twelve
 * declared names before returning it.
 */
package com.facebook.fbreact.specs;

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

public abstract class NativeFXAccessLibraryModuleSpec extends ReactContextBaseJavaModule implements TurboModule {
  public NativeFXAccessLibraryModuleSpec(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  @DoNotStrip
  public @Nullable final Map<String, Object> getConstants() {
    final Map<String, Object> constants = buildConstants();
    // Builds that are neither debug nor internal return the map unchecked, so a mismatch with the
    // declared names goes unreported there; a null map is also returned as is, while checked
    // builds would fail on it at keySet().
    if (!ReactBuildConfig.DEBUG && !ReactBuildConfig.IS_INTERNAL_BUILD) {
      return constants;
    }
    // Every one of these twelve keys must be present, and because optional is empty no other key
    // is allowed. Extra keys are checked before missing ones, so a map with both problems reports
    // the extras first.
    final Set<String> expected = new HashSet<>(Arrays.asList("APP_SOURCE_FACEBOOK", "APP_SOURCE_INSTAGRAM", "APP_SOURCE_MESSENGER", "APP_SOURCE_OCULUS", "CREDENTIAL_SOURCE_ACTIVE_ACCOUNT", "CREDENTIAL_SOURCE_INACTIVE_LOGGED_IN_ACCOUNTS", "CREDENTIAL_SOURCE_SAVED_ACCOUNTS", "FLOW_ACCOUNT_REGISTRATION", "FLOW_FX", "FLOW_FX_AUTH_TOKEN_MIGRATION", "FLOW_LOG_IN", "FLOW_LOG_OUT"));
    final Set<String> optional = new HashSet<>();
    final Set<String> actual = new HashSet<>(constants.keySet());
    actual.removeAll(expected);
    actual.removeAll(optional);
    if (!actual.isEmpty()) {
      throw new IllegalStateException(String.format("Native Module Flow doesn't declare constants: %s", actual));
    }
    // handle only the case of missing constants and not optional constants
    expected.removeAll(constants.keySet());
    // expected is a fresh set built in this call, so trimming it above has no effect on later
    // calls. Whatever remains is a declared key the map lacks: a map without FLOW_LOG_OUT leaves
    // [FLOW_LOG_OUT] and throws.
    if (!expected.isEmpty()) {
      throw new IllegalStateException(String.format("Native Module doesn't fill in constants: %s", expected));
    }
    return constants;
  }

  protected abstract Map<String, Object> buildConstants();

  @Override
  public @Nonnull String getName() {
    return "FXAccessLibraryModule";
  }

  @ReactMethod
  @DoNotStrip
  public abstract void fetchAccounts(ReadableMap options, String sessionId, Promise promise);

  @ReactMethod
  @DoNotStrip
  public abstract void removeAccounts(ReadableMap options, Promise promise);

  @ReactMethod
  @DoNotStrip
  public abstract void saveAccount(ReadableMap credential, @Nullable ReadableMap sessionCredential, Promise promise);
}
