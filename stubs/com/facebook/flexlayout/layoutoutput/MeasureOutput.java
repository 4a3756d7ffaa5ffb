// Stands in for FlexLayout's measure output: one child's measured size and its result.
package com.facebook.flexlayout.layoutoutput;

public class MeasureOutput<T> {
    public final float width;
    public final float height;
    public final T result;

    public MeasureOutput(float width, float height, T result) {
        this.width = width;
        this.height = height;
        this.result = result;
    }
}
