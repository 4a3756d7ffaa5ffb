/*
 * Copies JSON from an Android JsonReader into params collections by walking the stream
 * recursively. parseObject and parseArray each loop until hasNext is false and branch on the
 * peeked token: numbers, strings and booleans are stored directly, while nested objects and arrays
 * are opened on the reader and parsed into new child collections. The caller must consume the
 * opening brace or bracket first, and each call consumes its own closing token.
 */
package com.facebook.xanalytics.analytics2provider.jsonparser;

import android.util.JsonReader;
import android.util.JsonToken;

import com.facebook.crudolib.params.ParamsCollectionArray;
import com.facebook.crudolib.params.ParamsCollectionMap;
import com.facebook.debug.log.BLog;
import com.facebook.infer.annotation.Nullsafe;

import java.io.IOException;

/** A simple JSON parser that only supports a subset of types. */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class AnalyticsJsonParser {

  private static final Class logTag = AnalyticsJsonParser.class;

  /** Parse a Json in the form of ParamsCollectionMap. */
  public static void parseObject(ParamsCollectionMap paramsBag, JsonReader reader)
      throws IOException {
    while (reader.hasNext()) {
      final String key = reader.nextName();
      final JsonToken jsonToken = reader.peek();

      if (jsonToken == JsonToken.NUMBER) {
        // Every number, including an integer, is read as a double, so 3 is stored as 3.0.
        double value = reader.nextDouble();
        paramsBag.put(key, value);
      } else if (jsonToken == JsonToken.STRING) {
        String value = reader.nextString();
        paramsBag.put(key, value);
      } else if (jsonToken == JsonToken.BOOLEAN) {
        boolean value = reader.nextBoolean();
        paramsBag.put(key, value);
      } else if (jsonToken == JsonToken.BEGIN_OBJECT) {
        // The brace is consumed here to satisfy parseObject's precondition before recursing into
        // paramsBag.addMap(key).
        reader.beginObject();
        parseObject(paramsBag.addMap(key), reader);
      } else if (jsonToken == JsonToken.BEGIN_ARRAY) {
        reader.beginArray();
        parseArray(key, paramsBag.addArray(key), reader);
      } else {
        // Any other token, such as a JSON null, is discarded, and because nextName already
        // consumed the key, the map gets no entry for it.
        reader.skipValue();
        jsonToken.name();
      }
    }
    // The loop ends only when hasNext sees the closing brace, so this consumes it and leaves the
    // reader at the caller's next token.
    reader.endObject();
  }

  /**
   * Mirrors parseObject for unnamed elements; arrayKey is used only in the warning message below.
   */
  private static void parseArray(
      String arrayKey, ParamsCollectionArray paramsArray, JsonReader reader) throws IOException {
    while (reader.hasNext()) {
      final JsonToken jsonToken = reader.peek();

      if (jsonToken == JsonToken.NUMBER) {
        double value = reader.nextDouble();
        paramsArray.add(value);
      } else if (jsonToken == JsonToken.STRING) {
        String value = reader.nextString();
        paramsArray.add(value);
      } else if (jsonToken == JsonToken.BOOLEAN) {
        boolean value = reader.nextBoolean();
        paramsArray.add(value);
      } else if (jsonToken == JsonToken.BEGIN_OBJECT) {
        reader.beginObject();
        parseObject(paramsArray.addMap(), reader);
      } else if (jsonToken == JsonToken.BEGIN_ARRAY) {
        reader.beginArray();
        // A nested array keeps the outer arrayKey, so a warning inside [[null]] under key tags
        // names tags.
        parseArray(arrayKey, paramsArray.addArray(), reader);
      } else {
        reader.skipValue();
        BLog.w(
            logTag,
            "Ignoring extra array field in %s, unsupported type %s",
            arrayKey,
            jsonToken.name());
      }
    }
    reader.endArray();
  }
}
