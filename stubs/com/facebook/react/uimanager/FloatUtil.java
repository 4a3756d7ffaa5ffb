// Stand-in for React Native's float comparison helper (React Native core is not in the tree).
package com.facebook.react.uimanager;

public class FloatUtil {
    private static final float EPSILON = .00001f;

    /** Whether two floats are equal within a small epsilon; two NaNs count as equal. */
    public static boolean floatsEqual(float f1, float f2) {
        if (Float.isNaN(f1) || Float.isNaN(f2)) {
            return Float.isNaN(f1) && Float.isNaN(f2);
        }
        return Math.abs(f2 - f1) < EPSILON;
    }
}
