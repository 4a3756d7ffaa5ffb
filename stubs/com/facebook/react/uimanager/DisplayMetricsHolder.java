// Stand-in for React Native's holder of the display metrics (React Native core is not in the tree).
package com.facebook.react.uimanager;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import javax.annotation.Nullable;

public class DisplayMetricsHolder {
    /** The window metrics, null until initDisplayMetrics runs. */
    @Nullable public static DisplayMetrics b;

    public static void initDisplayMetrics(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        metrics.setTo(context.getResources().getDisplayMetrics());
        b = metrics;
    }

    public static DisplayMetrics getWindowDisplayMetrics() {
        return b != null ? b : Resources.getSystem().getDisplayMetrics();
    }

    /** The window metrics; the short name of getWindowDisplayMetrics. */
    public static DisplayMetrics b() {
        return getWindowDisplayMetrics();
    }
}
