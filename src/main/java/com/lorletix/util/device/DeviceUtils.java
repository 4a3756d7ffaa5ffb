package com.lorletix.util.device;

import android.content.Context;
import android.content.SharedPreferences;

import com.facebook.catalyst.modules.analytics.UniqueIdForDeviceProviderLite;

import java.util.UUID;

/** Ids of this install: the app's own device id and the id it gives the family of apps. */
public class DeviceUtils {
  private static final String PREFS_NAME = "FamilyDeviceId";
  private static final String FAMILY_DEVICE_ID_KEY = "family_device_id";

  /** The device id the app's analytics sends. */
  public static String getDeviceId(Context context) {
    return UniqueIdForDeviceProviderLite.getDeviceId(context);
  }

  /** A random id made on first use and kept until the app's data is cleared. */
  public static synchronized String getFamilyDeviceId(Context context) {
    SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    String familyDeviceId = prefs.getString(FAMILY_DEVICE_ID_KEY, null);
    if (familyDeviceId == null) {
      familyDeviceId = UUID.randomUUID().toString();
      prefs.edit().putString(FAMILY_DEVICE_ID_KEY, familyDeviceId).apply();
    }
    return familyDeviceId;
  }
}
