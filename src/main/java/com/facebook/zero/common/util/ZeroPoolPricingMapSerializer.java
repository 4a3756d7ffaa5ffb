/*
 * Copies each entry of the pricing map into a JSONObject and returns its JSON text. A
 * JSONException while adding entries is rethrown as IOException, so callers handle one checked
 * failure type.
 */
package com.facebook.zero.common.util;

import com.facebook.infer.annotation.Nullsafe;
import com.google.common.collect.ImmutableMap;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

@Nullsafe(Nullsafe.Mode.LOCAL)
public abstract class ZeroPoolPricingMapSerializer {

  public static String serializePricingMap(ImmutableMap<String, String> map) throws IOException {
    JSONObject jsonObj = new JSONObject();

    try {
      for (String key : map.keySet()) {
        jsonObj.put(key, map.get(key));
      }
    } catch (JSONException e) {
      throw new IOException(e);
    }
    return jsonObj.toString();
  }

}
