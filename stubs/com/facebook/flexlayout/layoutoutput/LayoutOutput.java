// Stands in for FlexLayout's layout output: the sizes and child positions the layout writes.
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

    /** The caller passes no elements: the empty varargs array only carries T's class, so measureResults reads back as a T[]. */
    @SafeVarargs
    public LayoutOutput(int childCount, T... resultType) {
        this.arr = new float[Keys.values().length + childCount * ChildKeys.values().length];
        this.measureResults = java.util.Arrays.copyOf(resultType, childCount);
    }
}
