/*
 * Copies the contents of an Android JsonReader into crudolib params collections, recursing through
 * nested objects and arrays. parseObject expects the reader to be just inside an object whose
 * opening brace the caller has already consumed. It writes each field into the map and then
 * consumes the closing brace. parseArray does the same for arrays, adding elements in order. Each
 * nested container is opened before the recursive call, and that call closes it, so the reader
 * stays balanced.
 */
package com.facebook.xanalytics.a2provider;

import android.util.JsonReader;
import android.util.JsonToken;

import com.facebook.crudolib.params.ParamsCollectionArray;
import com.facebook.crudolib.params.ParamsCollectionMap;
import com.facebook.debug.log.BLog;
import com.facebook.infer.annotation.Nullsafe;

import java.io.IOException;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class AnalyticsJsonParser {
  private static final Class logClass = AnalyticsJsonParser.class;

  static void parseObject(ParamsCollectionMap paramsCollectionMap, JsonReader jsonReader) throws IOException {
    while (jsonReader.hasNext()) {
        String name = jsonReader.nextName();
        JsonToken peek = jsonReader.peek();
        if (peek == JsonToken.NUMBER) {
            // Every JSON number becomes a Double, so an integer such as 3 is stored as 3.0.
            paramsCollectionMap.put(name, Double.valueOf(jsonReader.nextDouble()));
        } else if (peek == JsonToken.STRING) {
            paramsCollectionMap.put(name, jsonReader.nextString());
        } else if (peek == JsonToken.BOOLEAN) {
            paramsCollectionMap.put(name, Boolean.valueOf(jsonReader.nextBoolean()));
        } else if (peek == JsonToken.BEGIN_OBJECT) {
            jsonReader.beginObject();
            // The nested map is created under the same name, and the recursive call fills it and
            // consumes its closing brace.
            parseObject(paramsCollectionMap.putMap(name), jsonReader);
        } else if (peek == JsonToken.BEGIN_ARRAY) {
            jsonReader.beginArray();
            parseArray(name, paramsCollectionMap.putArray(name), jsonReader);
        } else {
            // Other tokens, such as a JSON null, are skipped so the reader moves on to the next
            // name.
            jsonReader.skipValue();
            peek.name();
        }
    }
    // Closes the object the caller opened; the loop above has already read every field.
    jsonReader.endObject();
}

  /**
   * The name is used only in the warning log, and it is passed unchanged to nested arrays.
   */
  private static void parseArray(String str, ParamsCollectionArray paramsCollectionArray, JsonReader jsonReader) throws IOException {
    while (jsonReader.hasNext()) {
        JsonToken peek = jsonReader.peek();
        if (peek == JsonToken.NUMBER) {
            paramsCollectionArray.add(Double.valueOf(jsonReader.nextDouble()));
        } else if (peek == JsonToken.STRING) {
            paramsCollectionArray.add(jsonReader.nextString());
        } else if (peek == JsonToken.BOOLEAN) {
            paramsCollectionArray.add(Boolean.valueOf(jsonReader.nextBoolean()));
        } else if (peek == JsonToken.BEGIN_OBJECT) {
            jsonReader.beginObject();
            parseObject(paramsCollectionArray.addMap(), jsonReader);
        } else if (peek == JsonToken.BEGIN_ARRAY) {
            jsonReader.beginArray();
            // A nested array is added as an unnamed element, and the outer name is kept for
            // logging.
            parseArray(str, paramsCollectionArray.addArray(), jsonReader);
        } else {
            jsonReader.skipValue();
            BLog.warn(logClass, "Ignoring extra array field in %s, unsupported type %s", str, peek.name());
        }
    }
    // Consumes the closing bracket, pairing with the beginArray done by the caller.
    jsonReader.endArray();
}

}
