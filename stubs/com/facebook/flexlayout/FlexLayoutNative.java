// Stands in for FlexLayout's JNI entry point; the layout itself is native code.
package com.facebook.flexlayout;

import com.facebook.flexlayout.layoutoutput.LayoutOutput;
import com.facebook.flexlayout.styles.FlexItemCallback;

public final class FlexLayoutNative {
    private FlexLayoutNative() {}

    public static native void jni_calculateLayout(
            float[] boxStyle,
            float[][] childStyles,
            float minWidth,
            float maxWidth,
            float minHeight,
            float maxHeight,
            float ownerWidth,
            float ownerHeight,
            LayoutOutput<?> output,
            FlexItemCallback<?>[] callbacks);
}
