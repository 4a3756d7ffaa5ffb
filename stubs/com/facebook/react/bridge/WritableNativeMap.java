// Stand-in for React Native's native-backed bridge map: an ordered Java map (React Native core is not in the tree).
package com.facebook.react.bridge;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class WritableNativeMap implements WritableMap {
    private final LinkedHashMap<String, Object> values = new LinkedHashMap<>();

    public WritableNativeMap() {}

    private Object value(String name) {
        if (!values.containsKey(name)) {
            throw new NoSuchKeyException(name);
        }
        return values.get(name);
    }

    private Object nonNull(String name) {
        Object value = value(name);
        if (value == null) {
            throw new UnexpectedNativeTypeException("Value for " + name + " is null");
        }
        return value;
    }

    private <T> T typed(String name, Class<T> type) {
        Object value = nonNull(name);
        if (!type.isInstance(value)) {
            throw new UnexpectedNativeTypeException(
                "Value for " + name + " is " + ReadableType.of(value) + ", not " + type.getSimpleName());
        }
        return type.cast(value);
    }

    @Override
    public boolean hasKey(String name) {
        return values.containsKey(name);
    }

    @Override
    public boolean isNull(String name) {
        return values.get(name) == null;
    }

    @Override
    public boolean getBoolean(String name) {
        return typed(name, Boolean.class);
    }

    @Override
    public double getDouble(String name) {
        return typed(name, Number.class).doubleValue();
    }

    @Override
    public int getInt(String name) {
        return typed(name, Number.class).intValue();
    }

    @Override
    public long getLong(String name) {
        return typed(name, Number.class).longValue();
    }

    // As React Native's maps: the string, array and map getters answer null for a missing key; the
    // number and boolean getters throw NoSuchKeyException.
    @Override
    public String getString(String name) {
        Object value = values.get(name);
        return value == null ? null : typed(name, String.class);
    }

    @Override
    public ReadableArray getArray(String name) {
        Object value = values.get(name);
        return value == null ? null : typed(name, ReadableArray.class);
    }

    @Override
    public ReadableMap getMap(String name) {
        Object value = values.get(name);
        return value == null ? null : typed(name, ReadableMap.class);
    }

    @Override
    public ReadableType getType(String name) {
        return ReadableType.of(value(name));
    }

    @Override
    public ReadableMapKeySetIterator keySetIterator() {
        final Iterator<String> keys = new ArrayList<>(values.keySet()).iterator();
        return new ReadableMapKeySetIterator() {
            @Override
            public boolean hasNextKey() {
                return keys.hasNext();
            }

            @Override
            public String nextKey() {
                return keys.next();
            }
        };
    }

    @Override
    public Iterator<Map.Entry<String, Object>> getEntryIterator() {
        return new LinkedHashMap<>(values).entrySet().iterator();
    }

    @Override
    public HashMap<String, Object> toHashMap() {
        HashMap<String, Object> result = new HashMap<>();
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            result.put(entry.getKey(), WritableNativeArray.toJava(entry.getValue()));
        }
        return result;
    }

    @Override
    public void putNull(String key) {
        values.put(key, null);
    }

    @Override
    public void putBoolean(String key, boolean value) {
        values.put(key, value);
    }

    @Override
    public void putDouble(String key, double value) {
        values.put(key, value);
    }

    @Override
    public void putInt(String key, int value) {
        values.put(key, value);
    }

    @Override
    public void putLong(String key, long value) {
        values.put(key, value);
    }

    @Override
    public void putString(String key, String value) {
        values.put(key, value);
    }

    @Override
    public void putArray(String key, ReadableArray value) {
        values.put(key, value);
    }

    @Override
    public void putMap(String key, ReadableMap value) {
        values.put(key, value);
    }

    @Override
    public void merge(ReadableMap source) {
        Iterator<Map.Entry<String, Object>> entries = source.getEntryIterator();
        while (entries.hasNext()) {
            Map.Entry<String, Object> entry = entries.next();
            values.put(entry.getKey(), entry.getValue());
        }
    }

    @Override
    public WritableMap copy() {
        WritableNativeMap copy = new WritableNativeMap();
        copy.merge(this);
        return copy;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WritableNativeMap && toHashMap().equals(((WritableNativeMap) other).toHashMap());
    }

    @Override
    public int hashCode() {
        return toHashMap().hashCode();
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
