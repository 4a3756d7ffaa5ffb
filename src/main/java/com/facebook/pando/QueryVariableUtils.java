/*
 * Turns a map of query variables into a map of JSON strings, one per variable.
 * encodeQueryVariables hands each value to encodeJsonValue, which walks nested lists and maps with
 * an Android JsonWriter through writeJsonValue. If that walk throws, the error is reported and the
 * value is encoded again by a second path: JSONStringer through writeJsonStringerValue for lists
 * and maps, quoting for strings, and String.valueOf for anything else. Both walkers sort map keys,
 * so equal maps encode to the same text.
 */
package com.facebook.pando;

import android.annotation.SuppressLint;
import android.util.JsonWriter;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.rendercore.ErrorReporter;
import com.facebook.rendercore.LogLevel;
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

/**
 * Helpers for encoding query variables as JSON strings.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class QueryVariableUtils {

  /**
   * Encodes each query variable value as a JSON string.
   *
   * @param queryVariables Query variables to encode.
   * @return encoded data in a form of `{variable_name: ENCODED_STRING}`
   */
  public static Map<String, String> encodeQueryVariables(
      @Nullable Map<String, Object> queryVariables) {
    // A null input yields an empty map rather than null.
    Map<String, String> encodedVariables = new HashMap<>();
    if (queryVariables != null) {
      for (Map.Entry<String, Object> entry : queryVariables.entrySet()) {
        encodedVariables.put(entry.getKey(), encodeJsonValue(entry.getValue()));
      }
    }
    return encodedVariables;
  }

  @SuppressLint("CatchGeneralException")
  private static String encodeJsonValue(@Nullable Object value) {
    StringWriter stringWriter = new StringWriter();
    JsonWriter jsonWriter = new JsonWriter(stringWriter);
    // Lenient mode lets a bare string, number or null be the whole document, and lets NaN and
    // infinite numbers through.
    jsonWriter.setLenient(true);

    try {
      writeJsonValue(jsonWriter, value);
      jsonWriter.close();
    } catch (Exception e) {
      ErrorReporter.report(LogLevel.ERROR, "com.facebook.pando.QueryVariableUtils",
          "encodeJsonQueryVariable failed", e);
      // Fall back to JSONStringer
      try {
        // Partial output from the failed JsonWriter is discarded, and the value is encoded again
        // from the start.
        if ((value instanceof List) || (value instanceof Map)) {
          JSONStringer jsonStringer = new JSONStringer();
          writeJsonStringerValue(jsonStringer, value);
          return Preconditions.checkNotNull(jsonStringer.toString());
        } else if (value instanceof String) {
          return JSONObject.quote((String) value);
        } else {
          // Covers null, booleans and numbers, giving for example "null", "true" or "2.5"; other
          // objects become their unquoted toString text.
          return String.valueOf(value);
        }
      } catch (JSONException e2) {
        ErrorReporter.report(LogLevel.ERROR, "com.facebook.pando.QueryVariableUtils",
            "encodeQueryVariableFallback failed", e2);
        // Only JSONException is caught here; other exceptions from the fallback, such as a cast
        // failure on a non-String map key, propagate unchanged.
        throw new RuntimeException(e2);
      }
    }
    return Preconditions.checkNotNull(stringWriter.toString());
  }

  private static void writeJsonValue(JsonWriter jsonWriter, @Nullable Object value)
      throws IOException {
    if (value == null) {
      jsonWriter.nullValue();
    } else if (value instanceof List) {
      jsonWriter.beginArray();
      for (Object obj : (List) value) {
        writeJsonValue(jsonWriter, obj);
      }
      jsonWriter.endArray();
    } else if (value instanceof Map) {
      jsonWriter.beginObject();
      // Sort keys for deterministic encoding
      Map sortedMap = new TreeMap((Map) value);
      for (Object o : sortedMap.entrySet()) {
        Map.Entry entry = (Map.Entry) o;
        jsonWriter.name((String) entry.getKey());
        writeJsonValue(jsonWriter, entry.getValue());
      }
      jsonWriter.endObject();
    } else if (value instanceof Boolean) {
      jsonWriter.value((boolean) (Boolean) value);
    } else if (value instanceof Number) {
      // Floats and doubles holding whole numbers are written as ints
      if ((value instanceof Float) && (((Float) value).compareTo((float) ((Float) value).intValue())
          == 0)) {
        jsonWriter.value(((Float) value).intValue());
      } else if ((value instanceof Double)
          && (((Double) value).compareTo((double) ((Double) value).intValue()) == 0)) {
        // Example: 3.0 equals its int 3 and is written as 3, while 2.5 truncates to 2 and keeps
        // its fraction. 1e10 saturates to 2147483647, fails the check and goes to the general
        // branch below; -0.0 compares below 0.0, so it keeps its sign.
        jsonWriter.value(((Double) value).intValue());
      } else {
        jsonWriter.value((Number) value);
      }
    } else if (value instanceof String) {
      jsonWriter.value((String) value);
    } else {
      // Any other type is written as a quoted JSON string of its toString text.
      jsonWriter.value(String.valueOf(value));
    }
  }

  /**
   * Mirrors writeJsonValue but does not turn whole floats and doubles into ints, so 3.0 reaches
   * JSONStringer as a Double.
   */
  private static void writeJsonStringerValue(JSONStringer jsonStringer, @Nullable Object value)
      throws JSONException {
    if (value == null) {
      jsonStringer.value(null);
    } else if (value instanceof List) {
      jsonStringer.array();
      for (Object obj : (List) value) {
        writeJsonStringerValue(jsonStringer, obj);
      }
      jsonStringer.endArray();
    } else if (value instanceof Map) {
      jsonStringer.object();
      // Sort keys for deterministic encoding
      Map sortedMap = new TreeMap((Map) value);
      for (Object o : sortedMap.entrySet()) {
        Map.Entry entry = (Map.Entry) o;
        jsonStringer.key((String) entry.getKey());
        writeJsonStringerValue(jsonStringer, entry.getValue());
      }
      jsonStringer.endObject();
    } else if (value instanceof Boolean) {
      jsonStringer.value((Boolean) value);
    } else if (value instanceof Number) {
      jsonStringer.value((Number) value);
    } else {
      jsonStringer.value(String.valueOf(value));
    }
  }
}
