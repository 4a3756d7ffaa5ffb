/*
 * A region-of-interest rectangle with a priority, built and read from native code. serialize gives
 * its five values as comma-separated text.
 */
package org.webrtc;

import java.util.Locale;

public class RoiRect {
    private float left;
    private float top;
    private float right;
    private float bottom;
    private float priority;

    @CalledByNative
    public RoiRect(float left, float top, float right, float bottom, float priority){
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.priority = priority;
    }

    @CalledByNative
    public float getLeft(){ return this.left; }

    @CalledByNative
    public float getTop(){ return this.top; }

    @CalledByNative
    public float getRight(){ return this.right; }

    @CalledByNative
    public float getBottom(){ return this.bottom; }

    @CalledByNative
    public float getPriority(){ return this.priority; }

    public String serialize(){
        // Locale.US keeps '.' as the decimal mark on every device, so commas only separate fields;
        // %f prints six decimals, e.g. 0.5 becomes 0.500000.
        return String.format(Locale.US, "%f,%f,%f,%f,%f", left,top,right,bottom,priority);
    }
}
