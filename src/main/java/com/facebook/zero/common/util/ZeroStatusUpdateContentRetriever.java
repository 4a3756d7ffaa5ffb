/*
 * Converts lists of NotificationConfig to and from a JSON array of objects with the keys key,
 * text, subtext, type, cooldown_in_sec and logo_url. Neither method throws: both catch
 * JSONException and log it, but they recover differently, as noted at each loop.
 */
package com.facebook.zero.common.util;

import com.facebook.debug.log.BLog;
import com.facebook.infer.annotation.Nullsafe;
import com.facebook.zero.sdk.statusupdate.state.NotificationConfig;
import com.google.common.collect.ImmutableList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Utility class for (de)serializing zero indicator status update content.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class ZeroStatusUpdateContentRetriever {

  private final static String logTag = "ZeroStatusUpdateContentRetriever";

  public static ImmutableList<NotificationConfig> deserializeContent(String content) {
    ImmutableList.Builder<NotificationConfig> resultBuilder = ImmutableList.builder();
    // Expecting the content to be a json string representing a list of NotificationConfig
    try {
      // A string that is not a JSON array fails here, so the result is an empty list.
      JSONArray array = new JSONArray(content);
      for (int i = 0; i < array.length(); i++) {
        JSONObject jsonObject = array.getJSONObject(i);
        // Every field is required. A missing key or a non-numeric cooldown throws, which ends the
        // loop, so the returned list keeps only the elements before the bad one. For an array of
        // three where the second lacks logo_url, one config is returned.
        NotificationConfig notification = new NotificationConfig(
            jsonObject.getString("key"),
            jsonObject.getString("text"),
            jsonObject.getString("subtext"),
            jsonObject.getString("type"),
            jsonObject.getLong("cooldown_in_sec"),
            jsonObject.getString("logo_url"));
        resultBuilder.add(notification);
      }
    } catch (JSONException e) {
      BLog.e(logTag, "Error de-serializing status update content string", e);
    }

    return resultBuilder.build();
  }


  public static String serializeContent(ImmutableList<NotificationConfig> content) {
    JSONArray array = new JSONArray();
    for (int i = 0; i < content.size(); ++i) {
      // The try sits inside the loop, so an element that fails to serialize is logged and left out
      // while the rest are still written.
      try {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("text", content.get(i).text);
        jsonObject.put("subtext", content.get(i).subtext);
        jsonObject.put("key", content.get(i).key);
        jsonObject.put("type", content.get(i).type);
        jsonObject.put("cooldown_in_sec", content.get(i).cooldownInSec);
        jsonObject.put("logo_url", content.get(i).logoUrl);
        array.put(jsonObject);
      } catch (JSONException e) {
        BLog.e(logTag, "Error serializing status update content json node", e);
      }
    }

    return array.toString();
  }

}
