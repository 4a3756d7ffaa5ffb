package com.facebook.mobileconfig.factory;

/**
 * Reads MobileConfig parameters by specifier. A read without a default gets the parameter's own
 * default.
 */
public interface MobileConfig extends MobileConfigUnsafeContext {
  boolean getBoolean(long specifier, boolean defaultValue, MobileConfigOptions options);

  boolean getBoolean(long specifier, MobileConfigOptions options);

  long getLong(long specifier, long defaultValue, MobileConfigOptions options);

  double getDouble(long specifier, double defaultValue, MobileConfigOptions options);

  String getString(long specifier, String defaultValue, MobileConfigOptions options);

  @Override
  default boolean getBool(long specifier, MobileConfigOptions options) {
    return getBoolean(specifier, options);
  }

  @Override
  default boolean getBoolean(long specifier) {
    return getBoolean(specifier, MobileConfigOptions.DEFAULT);
  }

  default boolean getBoolean(long specifier, boolean defaultValue) {
    return getBoolean(specifier, defaultValue, MobileConfigOptions.DEFAULT);
  }

  default long getLong(long specifier) {
    return getLong(specifier, MobileConfigOptions.DEFAULT);
  }

  default long getLong(long specifier, long defaultValue) {
    return getLong(specifier, defaultValue, MobileConfigOptions.DEFAULT);
  }

  default int getInt(long specifier, int defaultValue) {
    return (int) getLong(specifier, defaultValue, MobileConfigOptions.DEFAULT);
  }

  default double getDouble(long specifier) {
    return getDouble(specifier, MobileConfigOptions.DEFAULT);
  }

  default double getDouble(long specifier, double defaultValue) {
    return getDouble(specifier, defaultValue, MobileConfigOptions.DEFAULT);
  }

  default String getString(long specifier) {
    return getString(specifier, MobileConfigOptions.DEFAULT);
  }

  default String getString(long specifier, String defaultValue) {
    return getString(specifier, defaultValue, MobileConfigOptions.DEFAULT);
  }

  /** The parameter's value as text. */
  default String getValue(long specifier) {
    return getString(specifier);
  }
}
