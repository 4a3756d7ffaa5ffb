// Stand-in for React Native's native-backed bridge array: a Java list (React Native core is not in the tree).
package com.facebook.react.bridge;

import java.util.ArrayList;
import java.util.List;

public class WritableNativeArray implements WritableArray {
    private final List<Object> values = new ArrayList<>();

    public WritableNativeArray() {}

    static Object toJava(Object value) {
        if (value instanceof ReadableMap) {
            return ((ReadableMap) value).toHashMap();
        }
        if (value instanceof ReadableArray) {
            return ((ReadableArray) value).toArrayList();
        }
        return value;
    }

    private Object nonNull(int index) {
        Object value = values.get(index);
        if (value == null) {
            throw new UnexpectedNativeTypeException("Value at " + index + " is null");
        }
        return value;
    }

    private <T> T typed(int index, Class<T> type) {
        Object value = nonNull(index);
        if (!type.isInstance(value)) {
            throw new UnexpectedNativeTypeException(
                "Value at " + index + " is " + ReadableType.of(value) + ", not " + type.getSimpleName());
        }
        return type.cast(value);
    }

    @Override
    public int size() {
        return values.size();
    }

    @Override
    public boolean isNull(int index) {
        return values.get(index) == null;
    }

    @Override
    public boolean getBoolean(int index) {
        return typed(index, Boolean.class);
    }

    @Override
    public double getDouble(int index) {
        return typed(index, Number.class).doubleValue();
    }

    @Override
    public int getInt(int index) {
        return typed(index, Number.class).intValue();
    }

    @Override
    public long getLong(int index) {
        return typed(index, Number.class).longValue();
    }

    @Override
    public String getString(int index) {
        return values.get(index) == null ? null : typed(index, String.class);
    }

    @Override
    public ReadableArray getArray(int index) {
        return values.get(index) == null ? null : typed(index, ReadableArray.class);
    }

    @Override
    public ReadableMap getMap(int index) {
        return values.get(index) == null ? null : typed(index, ReadableMap.class);
    }

    @Override
    public ReadableType getType(int index) {
        return ReadableType.of(values.get(index));
    }

    @Override
    public ArrayList<Object> toArrayList() {
        ArrayList<Object> result = new ArrayList<>();
        for (Object value : values) {
            result.add(toJava(value));
        }
        return result;
    }

    @Override
    public void pushNull() {
        values.add(null);
    }

    @Override
    public void pushBoolean(boolean value) {
        values.add(value);
    }

    @Override
    public void pushDouble(double value) {
        values.add(value);
    }

    @Override
    public void pushInt(int value) {
        values.add(value);
    }

    @Override
    public void pushLong(long value) {
        values.add(value);
    }

    @Override
    public void pushString(String value) {
        values.add(value);
    }

    @Override
    public void pushArray(ReadableArray array) {
        values.add(array);
    }

    @Override
    public void pushMap(ReadableMap map) {
        values.add(map);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WritableNativeArray && toArrayList().equals(((WritableNativeArray) other).toArrayList());
    }

    @Override
    public int hashCode() {
        return toArrayList().hashCode();
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
