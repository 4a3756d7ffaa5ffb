// Stands in for FlexLayout's container style: a packed float array the native layout reads.
package com.facebook.flexlayout.styles;

public class FlexBoxStyle {
    public static class Builder {
        public float[] g = new float[0];
        public int h;
    }
}
