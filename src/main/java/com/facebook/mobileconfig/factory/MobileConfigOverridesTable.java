package com.facebook.mobileconfig.factory;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.Nullable;

/** Values set locally for parameters by specifier; a set value wins over the default. */
public class MobileConfigOverridesTable {
  private final Map<Long, Object> overrides = new ConcurrentHashMap<>();

  public boolean hasBoolOverrideForParam(long paramSpecifier) {
    return overrides.get(paramSpecifier) instanceof Boolean;
  }

  public boolean hasIntOverrideForParam(long paramSpecifier) {
    return overrides.get(paramSpecifier) instanceof Long;
  }

  public boolean hasDoubleOverrideForParam(long paramSpecifier) {
    return overrides.get(paramSpecifier) instanceof Double;
  }

  public boolean hasStringOverrideForParam(long paramSpecifier) {
    return overrides.get(paramSpecifier) instanceof String;
  }

  public void setOverrideForParam(long paramSpecifier, boolean value) {
    overrides.put(paramSpecifier, value);
  }

  public void setOverrideForParam(long paramSpecifier, long value) {
    overrides.put(paramSpecifier, value);
  }

  public void setOverrideForParam(long paramSpecifier, double value) {
    overrides.put(paramSpecifier, value);
  }

  public void setOverrideForParam(long paramSpecifier, String value) {
    overrides.put(paramSpecifier, value);
  }

  public void removeOverrideForParam(long paramSpecifier) {
    overrides.remove(paramSpecifier);
  }

  public void removeAllOverrides() {
    overrides.clear();
  }

  @Nullable
  public Object getOverrideForParam(long paramSpecifier) {
    return overrides.get(paramSpecifier);
  }
}
