// Stand-in for the Yoga layout engine's constants, where NaN means an unset value (Yoga is not in the tree).
package com.facebook.yoga;

public class YogaConstants {
    public static final float UNDEFINED = Float.NaN;
    /** Same as UNDEFINED. */
    public static final float a = UNDEFINED;

    public static boolean isUndefined(float value) {
        return Float.compare(value, UNDEFINED) == 0;
    }

    /** Whether the value is unset; the short name of isUndefined. */
    public static boolean a(float value) {
        return isUndefined(value);
    }
}
