// Stands in for FlexLayout's measure callback type: measures one child within float bounds.
package com.facebook.flexlayout.styles;

import com.facebook.flexlayout.layoutoutput.MeasureOutput;

public interface FlexLayoutMeasureFunction<T> {
    MeasureOutput<T> measure(float minWidth, float maxWidth, float minHeight, float maxHeight, float measuredSize);
}
