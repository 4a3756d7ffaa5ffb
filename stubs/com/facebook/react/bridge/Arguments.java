// Stand-in for React Native's bridge value conversions (React Native core is not in the tree).
package com.facebook.react.bridge;

import android.os.Bundle;

import java.lang.reflect.Array;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

public class Arguments {
    public static WritableMap createMap() {
        return new WritableNativeMap();
    }

    public static WritableArray createArray() {
        return new WritableNativeArray();
    }

    /** Converts a Java value (map, list, array, bundle, boxed primitive, string) to a bridge value. */
    static Object toBridge(@Nullable Object value) {
        if (value == null || value instanceof Boolean || value instanceof Number || value instanceof String
            || value instanceof ReadableMap || value instanceof ReadableArray) {
            return value;
        }
        if (value instanceof Character) {
            return value.toString();
        }
        if (value instanceof Enum) {
            return ((Enum<?>) value).name();
        }
        if (value instanceof Map) {
            @SuppressWarnings("unchecked")
            Map<String, Object> map = (Map<String, Object>) value;
            return makeNativeMap(map);
        }
        if (value instanceof Bundle) {
            return fromBundle((Bundle) value);
        }
        if (value instanceof List || value.getClass().isArray()) {
            return makeNativeArray(value);
        }
        throw new IllegalArgumentException("Could not convert " + value.getClass());
    }

    public static WritableNativeMap makeNativeMap(@Nullable Map<String, Object> objects) {
        WritableNativeMap map = new WritableNativeMap();
        if (objects == null) {
            return map;
        }
        for (Map.Entry<String, Object> entry : objects.entrySet()) {
            put(map, entry.getKey(), toBridge(entry.getValue()));
        }
        return map;
    }

    public static WritableNativeMap makeNativeMap(@Nullable Bundle bundle) {
        return fromBundle(bundle);
    }

    public static WritableNativeMap a(@Nullable Map<String, Object> objects) {
        return makeNativeMap(objects);
    }

    public static WritableNativeArray makeNativeArray(@Nullable Object objects) {
        WritableNativeArray array = new WritableNativeArray();
        if (objects == null) {
            return array;
        }
        if (objects instanceof List) {
            for (Object value : (List<?>) objects) {
                push(array, toBridge(value));
            }
            return array;
        }
        if (!objects.getClass().isArray()) {
            throw new IllegalArgumentException("Not a list or array: " + objects.getClass());
        }
        for (int i = 0; i < Array.getLength(objects); i++) {
            push(array, toBridge(Array.get(objects, i)));
        }
        return array;
    }

    public static WritableNativeMap fromBundle(@Nullable Bundle bundle) {
        WritableNativeMap map = new WritableNativeMap();
        if (bundle == null) {
            return map;
        }
        for (String key : bundle.keySet()) {
            put(map, key, toBridge(bundle.get(key)));
        }
        return map;
    }

    @Nullable
    public static Bundle toBundle(@Nullable ReadableMap readableMap) {
        if (readableMap == null) {
            return null;
        }
        Bundle bundle = new Bundle();
        ReadableMapKeySetIterator keys = readableMap.keySetIterator();
        while (keys.hasNextKey()) {
            String key = keys.nextKey();
            switch (readableMap.getType(key)) {
                case Null:
                    bundle.putString(key, null);
                    break;
                case Boolean:
                    bundle.putBoolean(key, readableMap.getBoolean(key));
                    break;
                case Number:
                    bundle.putDouble(key, readableMap.getDouble(key));
                    break;
                case String:
                    bundle.putString(key, readableMap.getString(key));
                    break;
                case Map:
                    bundle.putBundle(key, toBundle(readableMap.getMap(key)));
                    break;
                case Array:
                    bundle.putSerializable(key, readableMap.getArray(key).toArrayList());
                    break;
            }
        }
        return bundle;
    }

    private static void put(WritableNativeMap map, String key, Object value) {
        if (value == null) {
            map.putNull(key);
        } else if (value instanceof Boolean) {
            map.putBoolean(key, (Boolean) value);
        } else if (value instanceof Double || value instanceof Float) {
            map.putDouble(key, ((Number) value).doubleValue());
        } else if (value instanceof Number) {
            long number = ((Number) value).longValue();
            if (number == (int) number) {
                map.putInt(key, (int) number);
            } else {
                map.putLong(key, number);
            }
        } else if (value instanceof String) {
            map.putString(key, (String) value);
        } else if (value instanceof ReadableMap) {
            map.putMap(key, (ReadableMap) value);
        } else {
            map.putArray(key, (ReadableArray) value);
        }
    }

    private static void push(WritableNativeArray array, Object value) {
        if (value == null) {
            array.pushNull();
        } else if (value instanceof Boolean) {
            array.pushBoolean((Boolean) value);
        } else if (value instanceof Double || value instanceof Float) {
            array.pushDouble(((Number) value).doubleValue());
        } else if (value instanceof Number) {
            long number = ((Number) value).longValue();
            if (number == (int) number) {
                array.pushInt((int) number);
            } else {
                array.pushLong(number);
            }
        } else if (value instanceof String) {
            array.pushString((String) value);
        } else if (value instanceof ReadableMap) {
            array.pushMap((ReadableMap) value);
        } else {
            array.pushArray((ReadableArray) value);
        }
    }
}
