/*
 * Decode options that add a rotation, a focus point and a boolean flag, copied from the builder,
 * on top of the base options. All three are folded into equals, hashCode and toString.
 */
package com.facebook.imagepipeline.internal;

import android.graphics.PointF;

import com.facebook.imagepipeline.common.ImageDecodeOptions;
import com.facebook.infer.annotation.Nullsafe;

import java.util.Locale;

import javax.annotation.Nullable;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class FbImageDecodeOptions extends ImageDecodeOptions {
    /**
     * Holds the builder defaults: rotation -1, focus point (0.5, 0.5) and flag false.
     */
    private static final FbImageDecodeOptions DEFAULT_OPTIONS = new FbImageDecodeOptionsBuilder().build();
    public final boolean decodeFlag;
    public final PointF focusPoint;
    public final int rotation;

    public FbImageDecodeOptions(FbImageDecodeOptionsBuilder fbImageDecodeOptionsBuilder) {
        super(fbImageDecodeOptionsBuilder);
        this.rotation = fbImageDecodeOptionsBuilder.rotation;
        this.focusPoint = fbImageDecodeOptionsBuilder.focusPoint;
        this.decodeFlag = fbImageDecodeOptionsBuilder.decodeFlag;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        FbImageDecodeOptions fbImageDecodeOptions = (FbImageDecodeOptions) obj;
        if (this.rotation != fbImageDecodeOptions.rotation) {
            return false;
        }
        PointF pointF = this.focusPoint;
        // Focus points are compared by reference, so two options match here only when they share
        // one PointF instance, such as the builder's shared default.
        if (pointF != fbImageDecodeOptions.focusPoint) {
            return false;
        }
        return this.decodeFlag == fbImageDecodeOptions.decodeFlag;
    }

    @Override
    public int hashCode() {
        // With the defaults, the focus terms are (int) 95.5 = 95 and (int) 68.5 = 68, which gives
        // (super * 31 - 1 + 95 + 68) * 31 + 0.
        return (((super.hashCode() * 31) + this.rotation + ((int) (this.focusPoint.x * 191.0f)) + ((int) (this.focusPoint.y * 137.0f))) * 31) + (this.decodeFlag ? 1 : 0);
    }

    @Override
    public String toString() {
        // %x prints rotation in hex, so the default -1 shows as ffffffff. The null Locale means no
        // localization is applied.
        return String.format((Locale) null, "%x %f %f %b %s", Integer.valueOf(this.rotation), Float.valueOf(this.focusPoint.x), Float.valueOf(this.focusPoint.y), Boolean.valueOf(this.decodeFlag), super.toString());
    }
}
