package com.facebook.catalyst.modules.analytics;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/** A random id made on first use and kept in the app's preferences, so it lasts until data is cleared. */
public final class UniqueIdForDeviceProviderLite {
  private static final String PREFS_NAME = "UniqueIdForDevice";
  private static final String DEVICE_ID_KEY = "device_id";

  private UniqueIdForDeviceProviderLite() {}

  public static synchronized String getDeviceId(Context context) {
    SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    String deviceId = prefs.getString(DEVICE_ID_KEY, null);
    if (deviceId == null) {
      deviceId = UUID.randomUUID().toString();
      prefs.edit().putString(DEVICE_ID_KEY, deviceId).commit();
    }
    return deviceId;
  }
}
