/*
 * Holds a single static key string for the sync preference.
 */
package com.facebook.phoneid.phoneidsync;

public class PhoneIdAppDeviceIdSyncPrefKeys {
    public static String syncedPrefKey = "PHONEID_APP_DEVICEID_SYNCED";
}
