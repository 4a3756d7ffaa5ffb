package com.facebook.quicklog;

/** The metadata keys a marker can carry and their names in the logged event. */
public final class ExtraKey {
  public static final int APP_STARTED_IN_BACKGROUND = 0;
  public static final int DEVICE_YEAR_CLASS = 1;
  public static final int NETWORK_TYPE = 2;

  private static final String[] NAMES = {"app_started_in_bg", "device_year_class", "network_type"};

  private ExtraKey() {}

  public static String getKeyString(@ExtraKeyEnum int key) {
    return key >= 0 && key < NAMES.length ? NAMES[key] : "extra_" + key;
  }
}
