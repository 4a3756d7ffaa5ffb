// Stands in for the garvoria interpreter's number helpers (script numbers are Long or Double).
package com.dalnera.common.lispy.lang;

public final class Numbers {
    private Numbers() {
    }

    public static Number valueOf(double value) {
        return fromDouble(value);
    }

    public static Number valueOf(float value) {
        return fromDouble(value);
    }

    public static Number fromDouble(double value) {
        return Double.valueOf(value);
    }

    public static Number fromLong(long value) {
        return Long.valueOf(value);
    }

    public static boolean toBoolean(Object value) {
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof Number) {
            return ((Number) value).doubleValue() != 0;
        }
        return value != null;
    }
}
