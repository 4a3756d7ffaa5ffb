/*
 * Declares the MobileConfigModule React Native module, whose abstract methods read config values
 * by variable name, manage overrides and fetch troubleshooting info. The value getters return
 * booleans, doubles, strings or WritableMaps directly, and each has a WithoutLogging twin with the
 * same signature. The troubleshooting, loading and refresh methods answer through a Callback
 * instead. getConstants is final: in debug or internal builds it requires exactly the
 * __debugValues key, and in release builds it returns the built map unchecked.
 */
package com.facebook.fbreact.specs;

import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.common.build.ReactBuildConfig;
import com.facebook.react.internal.turbomodule.core.interfaces.TurboModule;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public abstract class NativeMobileConfigModuleSpec extends ReactContextBaseJavaModule implements TurboModule {
  public NativeMobileConfigModuleSpec(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  @DoNotStrip
  public @Nullable final Map<String, Object> getConstants() {
    final Map<String, Object> constants = buildConstants();
    if (!ReactBuildConfig.DEBUG && !ReactBuildConfig.IS_INTERNAL_BUILD) {
      return constants;
    }
    // __debugValues is the one required key and there are no optional keys, so a map holding only
    // __debugValues passes and any additional key throws.
    final Set<String> expected = new HashSet<>(Arrays.asList("__debugValues"));
    final Set<String> optional = new HashSet<>();
    final Set<String> actual = new HashSet<>(constants.keySet());
    actual.removeAll(expected);
    actual.removeAll(optional);
    if (!actual.isEmpty()) {
      throw new IllegalStateException(String.format("Native Module Flow doesn't declare constants: %s", actual));
    }
    // handle only the case of missing constants and not optional constants
    expected.removeAll(constants.keySet());
    if (!expected.isEmpty()) {
      throw new IllegalStateException(String.format("Native Module doesn't fill in constants: %s", expected));
    }
    return constants;
  }

  protected abstract Map<String, Object> buildConstants();

  @Override
  public @Nonnull String getName() {
    return "MobileConfigModule";
  }

  @ReactMethod(a = true)
  @DoNotStrip
  public abstract boolean getBool(String variable);

  @ReactMethod(a = true)
  @DoNotStrip
  public abstract boolean getBoolWithoutLogging(String variable);

  @ReactMethod(a = true)
  @DoNotStrip
  public abstract double getDouble(String variable);

  @ReactMethod(a = true)
  @DoNotStrip
  public abstract double getDoubleWithoutLogging(String variable);

  @ReactMethod
  @DoNotStrip
  public abstract void getGKTroubleshootingInfo(String feature, String productNamespace, Callback onSuccess);

  /**
   * Returning a String means the value never passes through a JS number, which is a double and
   * holds integers exactly only up to 2^53.
   */
  @ReactMethod(a = true)
  @DoNotStrip
  public abstract String getIntAsString(String variable);

  @ReactMethod(a = true)
  @DoNotStrip
  public abstract String getIntAsStringWithoutLogging(String variable);

  /**
   * Returns a WritableMap rather than a bare number; the keys inside it are set by the
   * implementation.
   */
  @ReactMethod(a = true)
  @DoNotStrip
  public abstract WritableMap getIntSafe(String variable);

  @ReactMethod(a = true)
  @DoNotStrip
  public abstract WritableMap getIntSafeWithoutLogging(String variable);

  @ReactMethod
  @DoNotStrip
  public abstract void getQETroubleshootingInfo(String qeName, String productNamespace, Callback onSuccess);

  @ReactMethod(a = true)
  @DoNotStrip
  public abstract WritableMap getSchema();

  @ReactMethod(a = true)
  @DoNotStrip
  public abstract String getString(String variable);

  @ReactMethod(a = true)
  @DoNotStrip
  public abstract String getStringWithoutLogging(String variable);

  @ReactMethod(a = true)
  @DoNotStrip
  public abstract boolean hasOverride(String variable);

  @ReactMethod
  @DoNotStrip
  public abstract void loadQEJson(Callback onSuccess);

  @ReactMethod
  @DoNotStrip
  public abstract void logExposure(String configHandle);

  /**
   * The body is empty, so this call from JS does nothing unless a subclass overrides it.
   */
  @ReactMethod
  @DoNotStrip
  public void logRNConsistency() {
  }

  @ReactMethod
  @DoNotStrip
  public abstract void refreshQEInfo(Callback onSuccess);

  @ReactMethod
  @DoNotStrip
  public abstract void removeOverride(String variable);

  /**
   * Takes a whole ReadableArray of overrides at once, while removeOverride clears a single
   * variable by name.
   */
  @ReactMethod
  @DoNotStrip
  public abstract void setOverrides(ReadableArray overrides);

  @ReactMethod
  @DoNotStrip
  public abstract void tryUpdateConfigs();

  /**
   * Unlike tryUpdateConfigs, which takes no arguments and returns nothing, this method reports
   * back through onSuccess.
   */
  @ReactMethod
  @DoNotStrip
  public abstract void updateConfigsSynchronouslyWithDefaultUpdater(Callback onSuccess);
}
