package com.dalnera.common.garvoria.view;

import android.view.View;

public final class GarvoriaMeasureHelper {

    private GarvoriaMeasureHelper() {}

    /** The spec's size, or 0 when the spec is UNSPECIFIED. */
    public static int resolveSize(int measureSpec) {
        return resolveSizeWithDefault(measureSpec, 0);
    }

    /** The spec's size, or defaultSize when the spec is UNSPECIFIED. */
    public static int resolveSizeWithDefault(int measureSpec, int defaultSize) {
        if (View.MeasureSpec.getMode(measureSpec) == View.MeasureSpec.UNSPECIFIED) {
            return defaultSize;
        }
        return View.MeasureSpec.getSize(measureSpec);
    }
}
