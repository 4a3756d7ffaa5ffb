/*
 * Null-aware string helpers for JSON: a missing key reads as null, and a null value is left out
 * instead of being written.
 */
package com.facebook.auth.viewercontext;

import com.facebook.infer.annotation.Nullsafe;

import javax.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class ViewerContextJsonUtil {
    @Nullable
    public static String getStringOrNull(JSONObject object, String key) throws JSONException {
        // The has check lets an absent key yield null instead of the JSONException that getString
        // throws.
        if (object.has(key)) {
            return object.getString(key);
        }
        return null;
    }

    public static void putStringIfNotNull(JSONObject json, String key, @Nullable String value) throws JSONException {
        if (value != null) {
            json.put(key, value);
        }
    }
}
