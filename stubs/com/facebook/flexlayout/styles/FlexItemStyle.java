// Stands in for FlexLayout's child style: a packed float array the native layout reads.
package com.facebook.flexlayout.styles;

public class FlexItemStyle {
    public static class Builder {
        public float[] c = new float[0];
        public int d;
    }
}
