// Stands in for FlexLayout's child style: a packed float array of (field id, value) pairs the layout reads.
package com.facebook.flexlayout.styles;

public class FlexItemStyle {
    /** Cross-axis placement of this child, as an AlignItems ordinal; unset follows the box's ALIGN_ITEMS. */
    public static final int ALIGN_SELF = 1;
    /** Margin in px on every side; MARGIN_LEFT, _TOP, _RIGHT and _BOTTOM (the next four ids) override it on their side. */
    public static final int MARGIN = 2;
    public static final int MARGIN_LEFT = 3;
    public static final int MARGIN_TOP = 4;
    public static final int MARGIN_RIGHT = 5;
    public static final int MARGIN_BOTTOM = 6;
    /** Share of the main-axis space left over, up to the box's max bound; 0 (the default) keeps the measured size. */
    public static final int FLEX_GROW = 7;

    public static class Builder {
        public float[] c = new float[0];
        public int d;
    }
}
