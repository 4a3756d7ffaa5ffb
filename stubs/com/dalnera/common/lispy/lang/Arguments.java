// Stands in for the garvoria interpreter's positional argument list of an action call.
package com.dalnera.common.lispy.lang;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Arguments {
    public static final Arguments EMPTY = new Arguments(Collections.emptyList());

    private final List<Object> values;

    public Arguments(List<?> values) {
        this.values = new ArrayList<>(values);
    }

    public int size() {
        return values.size();
    }

    public Object getOrNull(int index) {
        return index >= 0 && index < values.size() ? values.get(index) : null;
    }

    public Object get(int index) {
        return getOrNull(index);
    }

    public Object getRequired(int index) {
        if (index < 0 || index >= values.size() || values.get(index) == null) {
            throw new IllegalArgumentException("Missing required argument at index " + index);
        }
        return values.get(index);
    }

    public Object getArgument(int index) {
        return getOrNull(index);
    }

    public Object getArgumentValue(int index) {
        return getRequired(index);
    }

    public Object argumentAt(int index) {
        return getRequired(index);
    }

    public Object getValue(int index) {
        return getOrNull(index);
    }

    public Object unwrap(int index) {
        return getRequired(index);
    }

    public Object getOptional(int index) {
        return getOrNull(index);
    }

    public Object getOptionalArgument(int index) {
        return getOrNull(index);
    }

    public Object getNullableArgument(int index) {
        return getOrNull(index);
    }

    public Object unwrapOrNull(int index) {
        return getOrNull(index);
    }

    public Object getRawArgument(int index) {
        return getOrNull(index);
    }

    public static class Builder {
        private final List<Object> values = new ArrayList<>();

        public Builder put(int index, Object value) {
            while (values.size() <= index) {
                values.add(null);
            }
            values.set(index, value);
            return this;
        }

        public Builder set(int index, Object value) {
            return put(index, value);
        }

        public Builder add(int index, Object value) {
            return put(index, value);
        }

        public Builder add(Object value) {
            values.add(value);
            return this;
        }

        public Arguments build() {
            return new Arguments(values);
        }
    }
}
