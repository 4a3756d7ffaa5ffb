/*
 * Declares the I18n React Native module, whose constants a subclass builds in buildConstants and
 * whose setLocale does nothing unless overridden. getConstants is final and returns the built map
 * directly in release builds. In debug or internal builds it requires fbLocaleIdentifier,
 * localeCountryCode and localeIdentifier, allows FallbackNumberFormatConfig, and throws on any
 * other key.
 */
package com.facebook.fbreact.specs;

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

public abstract class NativeI18nSpec extends ReactContextBaseJavaModule implements TurboModule {
  public NativeI18nSpec(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  @DoNotStrip
  public @Nullable final Map<String, Object> getConstants() {
    final Map<String, Object> constants = buildConstants();
    if (!ReactBuildConfig.DEBUG && !ReactBuildConfig.IS_INTERNAL_BUILD) {
      return constants;
    }
    final Set<String> expected = new HashSet<>(Arrays.asList("fbLocaleIdentifier", "localeCountryCode", "localeIdentifier"));
    // FallbackNumberFormatConfig can be left out of the map without error, because only expected
    // is checked for missing keys below.
    final Set<String> optional = new HashSet<>(Arrays.asList("FallbackNumberFormatConfig"));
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
    return "I18n";
  }

  /**
   * The body is empty, so calling setLocale from JS has no effect unless a subclass overrides it.
   */
  @ReactMethod
  @DoNotStrip
  public void setLocale(String locale) {
  }
}
