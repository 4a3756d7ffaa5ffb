package com.facebook.mobileconfig.impl;

import com.facebook.mobileconfig.factory.MobileConfig;
import com.facebook.mobileconfig.factory.MobileConfigOptions;
import com.facebook.mobileconfig.factory.MobileConfigOverridesTable;
import com.facebook.mobileconfig.factory.MobileConfigValueSource;

/** Reads a parameter from the overrides table, else from the build's defaults or the caller's. */
public class MobileConfigFactoryImpl implements MobileConfig {
  public final MobileConfigGlobalCodeGen globalCodeGen;
  private final MobileConfigOverridesTable overridesTable;

  public MobileConfigFactoryImpl(
      MobileConfigOverridesTable overridesTable, MobileConfigGlobalCodeGen globalCodeGen) {
    this.overridesTable = overridesTable;
    this.globalCodeGen = globalCodeGen;
  }

  public MobileConfigOverridesTable getOverridesTable() {
    return overridesTable;
  }

  /** Drops cached values after a user change; this factory reads its table on every call and caches none. */
  public void clearCache(boolean userChanged) {}

  /** Drops cached values at logout; this factory caches none. */
  public void clearCacheAtLogout() {}

  private Object override(long specifier, Class<?> type, MobileConfigOptions options) {
    Object value = overridesTable.getOverrideForParam(specifier);
    if (!type.isInstance(value)) {
      return null;
    }
    if (options.isResultDetailsRequested()) {
      options.resultDetails.valueSource = MobileConfigValueSource.OVERRIDE;
    }
    return value;
  }

  @Override
  public boolean getBoolean(long specifier, boolean defaultValue, MobileConfigOptions options) {
    Object value = override(specifier, Boolean.class, options);
    return value != null ? (Boolean) value : defaultValue;
  }

  @Override
  public boolean getBoolean(long specifier, MobileConfigOptions options) {
    return getBoolean(specifier, globalCodeGen.getBool(specifier), options);
  }

  @Override
  public long getLong(long specifier, long defaultValue, MobileConfigOptions options) {
    Object value = override(specifier, Long.class, options);
    return value != null ? (Long) value : defaultValue;
  }

  @Override
  public long getLong(long specifier, MobileConfigOptions options) {
    return getLong(specifier, globalCodeGen.getLong(specifier), options);
  }

  @Override
  public double getDouble(long specifier, double defaultValue, MobileConfigOptions options) {
    Object value = override(specifier, Double.class, options);
    return value != null ? (Double) value : defaultValue;
  }

  @Override
  public double getDouble(long specifier, MobileConfigOptions options) {
    return getDouble(specifier, globalCodeGen.getDouble(specifier), options);
  }

  @Override
  public String getString(long specifier, String defaultValue, MobileConfigOptions options) {
    Object value = override(specifier, String.class, options);
    return value != null ? (String) value : defaultValue;
  }

  @Override
  public String getString(long specifier, MobileConfigOptions options) {
    return getString(specifier, globalCodeGen.getString(specifier), options);
  }
}
