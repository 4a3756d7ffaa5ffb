// Stands in for FlexLayout's layout output: the sizes and child positions the native layout writes.
package com.facebook.flexlayout.layoutoutput;

public class LayoutOutput<T> {
    public enum Keys {
        WIDTH,
        HEIGHT,
    }

    public enum ChildKeys {
        LEFT,
        TOP,
        WIDTH,
        HEIGHT,
    }

    public final float[] arr;
    public final T[] measureResults;

    @SuppressWarnings("unchecked")
    public LayoutOutput(int childCount) {
        this.arr = new float[Keys.values().length + childCount * ChildKeys.values().length];
        this.measureResults = (T[]) new Object[childCount];
    }
}
