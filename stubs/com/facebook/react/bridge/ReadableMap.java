// Stand-in for React Native's read-only bridge map (React Native core is not in the tree).
package com.facebook.react.bridge;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public interface ReadableMap {
    boolean hasKey(String name);

    boolean isNull(String name);

    boolean getBoolean(String name);

    double getDouble(String name);

    int getInt(String name);

    long getLong(String name);

    String getString(String name);

    ReadableArray getArray(String name);

    ReadableMap getMap(String name);

    ReadableType getType(String name);

    ReadableMapKeySetIterator keySetIterator();

    Iterator<Map.Entry<String, Object>> getEntryIterator();

    HashMap<String, Object> toHashMap();

    /** Short name of hasKey. */
    default boolean a(String name) {
        return hasKey(name);
    }

    /** Short name of getArray. */
    default ReadableArray b(String name) {
        return getArray(name);
    }

    /** Short name of getBoolean. */
    default boolean c(String name) {
        return getBoolean(name);
    }

    /** Short name of getDouble. */
    default double d(String name) {
        return getDouble(name);
    }

    /** Short name of getInt. */
    default int e(String name) {
        return getInt(name);
    }

    /** Short name of getString. */
    default String f(String name) {
        return getString(name);
    }

    /** Short name of getMap. */
    default ReadableMap g(String name) {
        return getMap(name);
    }
}
