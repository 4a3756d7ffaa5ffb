// Stand-in for React Native's read-only bridge array (React Native core is not in the tree).
package com.facebook.react.bridge;

import java.util.ArrayList;

public interface ReadableArray {
    int size();

    boolean isNull(int index);

    boolean getBoolean(int index);

    double getDouble(int index);

    int getInt(int index);

    long getLong(int index);

    String getString(int index);

    ReadableArray getArray(int index);

    ReadableMap getMap(int index);

    ReadableType getType(int index);

    ArrayList<Object> toArrayList();

    /** Short name of size. */
    default int a() {
        return size();
    }

    /** Short name of getString. */
    default String d(int index) {
        return getString(index);
    }

    /** Short name of getMap. */
    default ReadableMap g(int index) {
        return getMap(index);
    }
}
