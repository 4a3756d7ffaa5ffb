// Stands in for the garvoria runtime's tokenizer over an android.util.JsonReader.
package com.dalnera.common.garvoria.lexer;

import android.util.JsonReader;
import android.util.JsonToken;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class JsonReaderTokenizer extends Tokenizer {
    private final JsonReader reader;

    public JsonReaderTokenizer(JsonReader reader) {
        this.reader = reader;
    }

    @Override
    public void initialize() throws IOException {
        reader.setLenient(false);
    }

    @Override
    public Object readValue() throws IOException {
        JsonToken token = reader.peek();
        switch (token) {
            case BEGIN_OBJECT:
                Map<String, Object> map = new LinkedHashMap<>();
                reader.beginObject();
                while (reader.hasNext()) {
                    String name = reader.nextName();
                    map.put(name, readValue());
                }
                reader.endObject();
                return map;
            case BEGIN_ARRAY:
                List<Object> list = new ArrayList<>();
                reader.beginArray();
                while (reader.hasNext()) {
                    list.add(readValue());
                }
                reader.endArray();
                return list;
            case STRING:
                return reader.nextString();
            case NUMBER:
                String number = reader.nextString();
                return number.contains(".") || number.contains("e") || number.contains("E")
                        ? (Object) Double.parseDouble(number)
                        : (Object) Long.parseLong(number);
            case BOOLEAN:
                return reader.nextBoolean();
            case NULL:
                reader.nextNull();
                return null;
            default:
                throw new IOException("Unexpected token " + token);
        }
    }
}
