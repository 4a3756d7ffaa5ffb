/*
 * Builder for the extended decode options. Both a() and build() return an FbImageDecodeOptions, so
 * callers that hold it as the base builder type still get the extended options.
 */
package com.facebook.imagepipeline.internal;

import android.graphics.PointF;

import com.facebook.imagepipeline.common.ImageDecodeOptions;
import com.facebook.imagepipeline.common.ImageDecodeOptionsBuilder;
import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class FbImageDecodeOptionsBuilder extends ImageDecodeOptionsBuilder {
    public static final PointF DEFAULT_FOCUS_POINT = new PointF(0.5f, 0.5f);
    boolean decodeFlag;
    PointF focusPoint;
    int rotation;

    public FbImageDecodeOptionsBuilder() {
        // The defaults are rotation -1 and the shared centre focus point, while decodeFlag stays
        // false.
        this.rotation = -1;
        this.focusPoint = DEFAULT_FOCUS_POINT;
    }

    @Override
    public final ImageDecodeOptions a() {
        return build();
    }

    public final FbImageDecodeOptions build() {
        return new FbImageDecodeOptions(this);
    }
}
