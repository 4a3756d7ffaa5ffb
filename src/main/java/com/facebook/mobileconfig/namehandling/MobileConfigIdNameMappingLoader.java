/*
 * Fills idToNames from the "id_to_names" JSON array. Each entry maps an integer id to its config
 * name plus extra key/value pairs.
 */
package com.facebook.mobileconfig.namehandling;

import com.facebook.debug.log.BLog;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MobileConfigIdNameMappingLoader {

  public Map<Integer, Map<String, String>> idToNames = new HashMap<Integer, Map<String, String>>();

  public final void loadIdToNames(JSONObject objectToReadFrom) {
    try {
      JSONArray jsonArray = objectToReadFrom.optJSONArray("id_to_names");
      if (jsonArray != null) {
        for (int i = 0; i < jsonArray.length(); i++) {
          String strVal = jsonArray.getString(i);
          if (strVal != null) {
            // For example, "12:feed:k:v" gives id 12 with {config_name=feed, k=v}. Fields after
            // the name are read as key, value pairs.
            String[] strValArray = strVal.split(":");
            Integer id = Integer.parseInt(strValArray[0]);
            String configName = strValArray[1];
            Map<String, String> nameMap = new HashMap<String, String>();
            nameMap.put("config_name", configName);
            for (int j = 2; j < strValArray.length; j += 2) {
              nameMap.put(strValArray[j], strValArray[j + 1]);
            }
            // A repeated id replaces the map stored earlier.
            idToNames.put(id, nameMap);
          }
        }
      }
    } catch (JSONException e) {
      // Only JSONException is caught, and ids stored before the error stay in the map.
      BLog.e("MobileConfigIdNameMappingLoader", e.toString(), e);
    }
  }
}
