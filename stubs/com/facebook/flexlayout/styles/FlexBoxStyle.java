// Stands in for FlexLayout's container style: a packed float array of (field id, value) pairs the layout reads.
package com.facebook.flexlayout.styles;

public class FlexBoxStyle {
    /** Main axis: 0 column (the default), 1 row. */
    public static final int DIRECTION = 1;
    /** Main-axis placement, as an AlignItems ordinal: 0 flex-start (the default), 1 flex-end, 2 center. */
    public static final int JUSTIFY_CONTENT = 2;
    /** Cross-axis placement of the children, as an AlignItems ordinal; the default is 4 stretch, and baseline counts as flex-start. */
    public static final int ALIGN_ITEMS = 3;
    /** Padding in px on every side; PADDING_LEFT, _TOP, _RIGHT and _BOTTOM (the next four ids) override it on their side. */
    public static final int PADDING = 4;
    public static final int PADDING_LEFT = 5;
    public static final int PADDING_TOP = 6;
    public static final int PADDING_RIGHT = 7;
    public static final int PADDING_BOTTOM = 8;

    public static class Builder {
        public float[] g = new float[0];
        public int h;
    }
}
