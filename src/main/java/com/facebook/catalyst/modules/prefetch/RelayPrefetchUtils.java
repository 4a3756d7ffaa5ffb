/*
 * Builds and checks the string hashes that key prefetched Relay responses. For ids in the shared
 * queryHashes set, buildQueryHash joins the query id, a canonical serialization of the variables
 * and the actor id with the __PREFETCHER__ separator, while other ids hash to the bare id. The
 * serializers recurse through bridge, org.json, collection and Bundle values, sorting map keys and
 * dropping nulls so equal variables give equal strings. validateQueryHash compares a requested
 * hash with stored keys by that id prefix.
 */
package com.facebook.catalyst.modules.prefetch;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.facebook.common.logging.FLog;
import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.infer.annotation.Nullsafe;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Nullsafe(com.facebook.infer.annotation.Nullsafe.Mode.LOCAL)
public class RelayPrefetchUtils {

  /**
   * Query ids whose hashes include variables and actor; RelayPrefetchQueryBuilder adds each built
   * query's id unless hashing is disabled.
   */
  static final Set<String> queryHashes = Collections.synchronizedSet(new HashSet<String>());

  private RelayPrefetchUtils() {}

  /**
   * If query variables are provided and the current query is to be prefetched (indicating
   * queryHashes contain the queryId), then return a query hash in this {queryId PREFETCHER
   * {sorted alphabetical variables list} PREFETCHER {serialized actorId}}, otherwise the queryId.
   */
  public static String buildQueryHash(
    String id, @Nullable String actorId, @Nullable Map<String, Object> valueMap) {
    // A null map or an unregistered id yields the bare id, so such queries share one hash whatever
    // their variables or actor.
    if (valueMap == null || !queryHashes.contains(id)) {
      return id;
    }

    // include account id identity in query hash
    String accountIdentity = StringFormatUtil.formatStrLocaleSafe("{\"actorID\":\"%s\"}", actorId);

    // Example: id Q, actor 7 and variables {b=2, a="x"} give
    // Q__PREFETCHER__{"a":"x","b":2}__PREFETCHER__{"actorID":"7"}.
    return id + "__PREFETCHER__" + serializeMap(valueMap) + "__PREFETCHER__" + accountIdentity;
  }

  /**
   * Returns normally when the exact hash is stored or no stored key has the same query id; it
   * throws only for a malformed hash or a same-id hash with other variables.
   */
  public static void validateQueryHash(Set<String> keySet, String queryHash) throws QueryHashValidationException {
    if (keySet.contains(queryHash)) {
      return;
    }

    // The exact query hash is not present, so check whether the same query id
    // was stored with different variables.

    // Get query id of this query first
    String[] pieces = queryHash.split("__PREFETCHER__");
    // split drops trailing empty strings, so a hash made only of separators gives no pieces, and
    // one starting with the separator gives an empty first piece.
    if (pieces.length == 0 || TextUtils.isEmpty(pieces[0])) {
      throw new QueryHashValidationException("Query hash "+queryHash+" is malformed");
    }

    // A bare id with no separator comes back whole.
    String queryId = pieces[0];

    // Loop through previous requests and find if the same query id
    for (String key: keySet) {
      // Appending the separator keeps id Q from matching keys of id QX, and a stored bare id never
      // matches.
      if (key.startsWith(queryId + "__PREFETCHER__")) {
        throw new QueryHashValidationException(
            "There is prefetched cached response for query ID "+queryId+
                ", but with different variables. Expected query hash is "+queryHash+", but actual is "+key);
      }
    }
  }

  /**
   * Entries are copied into a map so Bundles get the same sorted, null-dropping form as maps.
   */
  private static String serializeBundle(final Bundle bundle) {
    final Map<String, Object> map = new HashMap<>();
    for (final String key : bundle.keySet()) {
      map.put(key, bundle.get(key));
    }
    return serializeMap(map);
  }

  private static String serializeMap(final Map<String, Object> valueMap) {
    final List<String> keyValuePairs = new ArrayList<>();

    // Order KV pairs by key in case clients pass values in an unstable order (e.g. HashMap)
    final List<String> keys = new ArrayList<>(valueMap.keySet());
    // Sorting removes dependence on iteration order: keys {b, a} and {a, b} both serialize a
    // first.
    Collections.sort(keys, String.CASE_INSENSITIVE_ORDER);

    for (int i = 0; i < keys.size(); i++) {
      final String key = keys.get(i);
      final Object value = valueMap.get(key);
      // Nulls and empty serializations are left out, so {a=null} serializes as {}.
      if (value != null) {
        final String serializedKey = "\"" + key + "\":";
        final String serializedValue = serializeValue(value);
        if (!serializedValue.isEmpty()) {
          keyValuePairs.add(serializedKey + serializedValue);
        }
      }
    }

    return "{" + TextUtils.join(",", keyValuePairs) + "}";
  }

  private static String serializeList(final List<Object> list) {
    final List<String> values = new ArrayList<>();
    for (int i = 0; i < list.size(); i++) {
      final Object value = list.get(i);
      // Nulls are dropped here too, so [1, null, 2] gives [1,2].
      if (value != null) {
        final String serializedValue = serializeValue(value);
        if (!serializedValue.isEmpty()) {
          values.add(serializedValue);
        }
      }
    }
    return "[" + TextUtils.join(",", values) + "]";
  }

  private static String serializeValue(final Object value) {
    // Bridge and org.json containers are converted to plain lists and maps and fed back into
    // serializeList or serializeMap, so nesting recurses to any depth.
    if (value instanceof ReadableArray) {
      return serializeList(((ReadableArray) value).toArrayList());
    } else if (value instanceof ReadableMap) {
      return serializeMap(((ReadableMap) value).toHashMap());
    } else if (value instanceof JSONArray) {
      return serializeList(toList((JSONArray) value));
    } else if (value instanceof JSONObject) {
      return serializeMap(toMap((JSONObject) value));
    } else if (value instanceof List) {
      return serializeList((List<Object>) value);
    } else if (value instanceof Map) {
      return serializeMap((Map<String, Object>) value);
    } else if (value instanceof Bundle) {
      return serializeBundle((Bundle) value);
    } else if (value instanceof Double) {
      return serializeDouble((Double) value);
    } else if (value instanceof String) {
      // Add quotes for String type values
      return "\"" + value + "\"";
    }
    // Other values, e.g. Integer 5 or Boolean true, print unquoted as 5 or true.
    return String.valueOf(value);
  }

  private static String serializeDouble(final Double value) {
    // Converts double literals, e.g. 36.000 or 92.1000 to 36 or 92.1
    final String valueAsString = String.valueOf(value);
    // Text without a dot, such as NaN, or in exponent form is returned unchanged, since stripping
    // zeros from 1.0E10 would give 1.0E1.
    if (!valueAsString.contains(".") || valueAsString.contains("E")) {
      return valueAsString;
    }
    // Trace: 36.0 becomes 36. and then 36; 92.1 has no trailing zero and stays.
    return valueAsString.replaceAll("0+$", "").replaceAll("\\.$", "");
  }

  private static List<Object> toList(final JSONArray jsonArray) {
    final List<Object> list = new ArrayList<>();
    for (int i = 0; i < jsonArray.length(); i++) {
      // JSON nulls are skipped to match the null dropping above; a failing get is logged and
      // skipped, not thrown.
      if (jsonArray.isNull(i)) {
        continue;
      }
      try {
        list.add(jsonArray.get(i));
      } catch (JSONException e) {
        FLog.e("RelayPrefetchUtils", e, "No value at index %d", i);
      }
    }
    return list;
  }

  private static Map<String, Object> toMap(final JSONObject jsonObject) {
    final Map<String, Object> map = new HashMap<>();
    final Iterator<String> keys = jsonObject.keys();
    while (keys.hasNext()) {
      final String key = keys.next();
      // Same rule as toList: null keys skipped, failing reads logged and skipped.
      if (jsonObject.isNull(key)) {
        continue;
      }
      try {
        map.put(key, jsonObject.get(key));
      } catch (JSONException e) {
        FLog.e("RelayPrefetchUtils", e, "No value for key %s", key);
      }
    }
    return map;
  }
}
