// Stands in for FlexLayout's align-items values.
package com.facebook.flexlayout.styles;

public enum AlignItems {
    FLEX_START,
    FLEX_END,
    CENTER,
    BASELINE,
    STRETCH,
}
