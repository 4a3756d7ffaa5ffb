package com.facebook.inject;

/** Lazy that returns the provided object */
public class ConstantLazy implements Lazy {
    final Object value;

    /**
     * The value may be null. get() returns the same object on every call.
     */
    public ConstantLazy(Object value) {
        this.value = value;
    }

    @Override
    public Object get() {
        return value;
    }
}
