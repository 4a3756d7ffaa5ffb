// Stands in for the garvoria runtime's geometry of a tapped text span, passed to span actions.
package com.dalnera.common.garvoria.component;

public class TextSpanContext {
    public final float width;
    public final float height;
    public final float centerX;
    public final float centerY;

    public TextSpanContext(float left, float top, float right, float bottom) {
        this.width = right - left;
        this.height = bottom - top;
        this.centerX = (left + right) / 2f;
        this.centerY = (top + bottom) / 2f;
    }
}
