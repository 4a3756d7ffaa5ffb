// Stands in for TextLayoutBuilder's layout measuring helper: the height a text layout takes.
package com.facebook.fbui.textlayoutbuilder.util;

import android.text.Layout;

public final class LayoutMeasureUtil {
    private LayoutMeasureUtil() {}

    /** The height from the top of the first line to the bottom of the last; 0 without lines. */
    public static int getHeight(Layout layout) {
        int lineCount = layout.getLineCount();
        if (lineCount == 0) {
            return 0;
        }
        return layout.getLineBottom(lineCount - 1) - layout.getLineTop(0);
    }
}
