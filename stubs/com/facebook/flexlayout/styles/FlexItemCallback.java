// Stands in for FlexLayout's per-child callback handed to the native layout.
package com.facebook.flexlayout.styles;

import com.facebook.flexlayout.layoutoutput.MeasureOutput;

public class FlexItemCallback<T> {
    private final FlexLayoutMeasureFunction<T> measureFunction;

    public FlexItemCallback(FlexLayoutMeasureFunction<T> measureFunction) {
        this.measureFunction = measureFunction;
    }

    public MeasureOutput<T> measure(float minWidth, float maxWidth, float minHeight, float maxHeight, float measuredSize) {
        return measureFunction.measure(minWidth, maxWidth, minHeight, maxHeight, measuredSize);
    }
}
