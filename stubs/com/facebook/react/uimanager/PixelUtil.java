// Stand-in for React Native's density-independent pixel conversions (React Native core is not in the tree).
package com.facebook.react.uimanager;

import android.util.DisplayMetrics;
import android.util.TypedValue;

public class PixelUtil {
    public static float toPixelFromDIP(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, DisplayMetricsHolder.getWindowDisplayMetrics());
    }

    public static float toPixelFromDIP(double value) {
        return toPixelFromDIP((float) value);
    }

    public static float toDIPFromPixel(float value) {
        DisplayMetrics metrics = DisplayMetricsHolder.getWindowDisplayMetrics();
        return value / metrics.density;
    }
}
