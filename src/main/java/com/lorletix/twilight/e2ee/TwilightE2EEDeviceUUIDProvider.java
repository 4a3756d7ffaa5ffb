package com.lorletix.twilight.e2ee;

import android.content.Context;

import com.facebook.common.identifiers.SafeUUIDGenerator;
import com.facebook.crudolib.prefs.LightSharedPreferences;
import com.facebook.crudolib.prefs.LightSharedPreferencesFactory;

/**
 * Class which provides an immutable per-app per-device uuid.
 */
public class TwilightE2EEDeviceUUIDProvider {

  private static final String TAG = TwilightE2EEDeviceUUIDProvider.class.getSimpleName();

  /**
   * Gets the device uuid for this app. If the device uuid does not exist in storage, generate one and return
   * it. Otherwise, return the uuid in storage.
   */
  public static String getDeviceUuid(Context context) {
    LightSharedPreferences preferences = getDeviceUuidPreferences(context);
    // Fast path with no lock once a uuid exists; only a first call that finds it empty takes the
    // lock.
    if (preferences.getString("device_uuid", "").isEmpty()) {
      /*
        NOTE:  We require a second check for an existing UUID here to prevent a
        race condition under which the initially generated UUID may be
        overridden by a second thread also performing the above empty check
        prior to the first thread completing the commit below.
      */
      synchronized (TwilightE2EEDeviceUUIDProvider.class) {
        if (preferences.getString("device_uuid", "").isEmpty()) {
          preferences
              .edit()
              .putString("device_uuid", SafeUUIDGenerator.generate().toString())
              .commit();
        }
      }
    }
    // Re-read after the commit so every caller returns the value in storage, including a thread
    // that lost the race.
    return preferences.getString("device_uuid", "");
  }

  /**
   * Same file name that deletion resets; renaming it here would leave the old uuid behind.
   */
  static LightSharedPreferences getDeviceUuidPreferences(Context context) {
    return new LightSharedPreferencesFactory.Builder(context)
        .build()
        .getPreferences("e2ee_device_uuid_prefs");
  }
}
