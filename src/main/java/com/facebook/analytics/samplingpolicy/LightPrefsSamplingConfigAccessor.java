package com.facebook.analytics.samplingpolicy;

import com.facebook.crudolib.prefs.LightSharedPreferences;

/** Reads sampling configs from the light preferences that keep them. */
public final class LightPrefsSamplingConfigAccessor {
  private LightPrefsSamplingConfigAccessor() {}

  /** The structured sampling config stored under the name, or "" when none is stored. */
  public static String getStructuredConfig(String name, LightSharedPreferences prefs) {
    String config = prefs.getString(name, "");
    return config == null ? "" : config;
  }
}
