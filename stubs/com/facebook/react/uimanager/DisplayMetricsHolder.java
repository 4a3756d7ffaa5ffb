// Stand-in for React Native's holder of the display metrics (React Native core is not in the tree).
package com.facebook.react.uimanager;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import javax.annotation.Nullable;

public class DisplayMetricsHolder {
    /** The window metrics, null until initDisplayMetrics runs. */
    @Nullable public static DisplayMetrics windowDisplayMetrics;

    public static void initDisplayMetrics(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        metrics.setTo(context.getResources().getDisplayMetrics());
        windowDisplayMetrics = metrics;
    }

    public static DisplayMetrics getWindowDisplayMetrics() {
        return windowDisplayMetrics != null ? windowDisplayMetrics : Resources.getSystem().getDisplayMetrics();
    }
}
