package com.facebook.appupdate.jsonutil;

import org.json.JSONException;
import org.json.JSONObject;

import javax.annotation.Nullable;

public class JSONUtil {
  /** Puts the value, or drops it when JSONObject rejects it (a null key or a non-finite number). */
  public static void putValue(JSONObject json, String key, @Nullable Object value) {
    try {
      json.put(key, value);
    } catch (JSONException e) {
      // not representable in JSON: left out
    }
  }
}
