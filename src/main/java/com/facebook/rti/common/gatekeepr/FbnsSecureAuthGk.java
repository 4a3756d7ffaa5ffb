/*
 * Reads the boolean fbns_secure_auth from the gatekeepers shared preferences.
 */
package com.facebook.rti.common.gatekeepr;

import android.content.Context;
import android.content.SharedPreferences;

import com.facebook.rti.common.sharedprefs.SharedPreferencesHelper;

public class FbnsSecureAuthGk {

    public static boolean isSecureAuthEnabled(Context context) {
        // A null context returns false before any preferences lookup is tried.
        if (context == null) {
            return false;
        }

        SharedPreferences settings = SharedPreferencesHelper.getSharedPreferences(context, SharedPreferencesHelper.GATEKEEPERS);
        // Returns false when the key was never stored.
        return settings.getBoolean("fbns_secure_auth", false);
    }
}
