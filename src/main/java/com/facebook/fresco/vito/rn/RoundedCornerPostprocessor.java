/*
 * Clips a decoded bitmap to a rounded rectangle so its corners keep the radii the view asked for
 * once the bitmap is scaled to the view. The view builds a new instance for each load, passing its
 * scale type, uniform radius, optional per-corner radii and current size. The a(output, bitmap)
 * method resolves four radii and, when any is nonzero, draws the bitmap through a shader into a
 * rounded path on output; otherwise it defers to the base implementation.
 */
package com.facebook.fresco.vito.rn;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.imagepipeline.request.BasePostprocessor;
import com.facebook.infer.annotation.Nullsafe;
import com.facebook.react.uimanager.FloatUtil;
import com.facebook.yoga.YogaConstants;

import javax.annotation.Nullable;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class RoundedCornerPostprocessor extends BasePostprocessor {
    private ScalingUtils.ScaleType scaleType;
    private float borderRadius;
    private Matrix imageMatrix = new Matrix();
    private Matrix inverseMatrix = new Matrix();
    /**
     * Scratch array overwritten on every call, ordered top-left, top-right, bottom-right,
     * bottom-left.
     */
    private float[] radii = new float[4];
    @Nullable
    private float cornerRadii[];
    private int viewWidth;
    private int viewHeight;

    public RoundedCornerPostprocessor(ScalingUtils.ScaleType scaleType, float radius, @Nullable float[] cornerRadii, int viewWidth, int viewHeight) {
        this.scaleType = scaleType;
        this.borderRadius = radius;
        this.cornerRadii = cornerRadii;
        this.viewWidth = viewWidth;
        this.viewHeight = viewHeight;
    }


    /**
     * Each corner takes cornerRadii when present and YogaConstants.a is false for that entry,
     * otherwise borderRadius, or 0 when YogaConstants.a is true for borderRadius; for example
     * radius 12 with no cornerRadii gives 12 at all four corners.
     */
    @Override
    public void a(Bitmap output, Bitmap bitmap) {
        float defaultBorderRadius = !YogaConstants.a(borderRadius) ? borderRadius : 0;
        radii[0] =
                cornerRadii != null && !YogaConstants.a(cornerRadii[0])
                        ? cornerRadii[0]
                        : defaultBorderRadius;
        radii[1] =
                cornerRadii != null && !YogaConstants.a(cornerRadii[1])
                        ? cornerRadii[1]
                        : defaultBorderRadius;
        radii[2] =
                cornerRadii != null && !YogaConstants.a(cornerRadii[2])
                        ? cornerRadii[2]
                        : defaultBorderRadius;
        radii[3] =
                cornerRadii != null && !YogaConstants.a(cornerRadii[3])
                        ? cornerRadii[3]
                        : defaultBorderRadius;


        // Set before either branch, so any area outside the rounded path can stay transparent.
        output.setHasAlpha(true);
        if (FloatUtil.floatsEqual(radii[0], 0) &&
                FloatUtil.floatsEqual(radii[1], 0) &&
                FloatUtil.floatsEqual(radii[2], 0) &&
                FloatUtil.floatsEqual(radii[3], 0)) {
            super.a(output, bitmap);
        } else {
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            // CLAMP draws the bitmap once at its own pixel coordinates, matching the path below.
            paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));

            Canvas canvas = new Canvas(output);

            float[] outerRadii = new float[8];
            float[] r = radii;

            // The scale-type matrix that fits the bitmap into the view's bounds is inverted, and each
            // radius is mapped through the inverse. A matrix that scales by 2, for example, turns
            // radius 10 into 5, so the corners keep their intended size after scaling.
            scaleType.a(imageMatrix, new Rect(0, 0, viewWidth, viewHeight), bitmap.getWidth(), bitmap.getHeight(), 0, 0);
            imageMatrix.invert(inverseMatrix);

            // Each corner's mapped radius fills both its x and y entries, clockwise from top-left
            // as addRoundRect reads them.
            outerRadii[1] = outerRadii[0] = inverseMatrix.mapRadius(r[0]);
            outerRadii[3] = outerRadii[2] = inverseMatrix.mapRadius(r[1]);
            outerRadii[5] = outerRadii[4] = inverseMatrix.mapRadius(r[2]);
            outerRadii[7] = outerRadii[6] = inverseMatrix.mapRadius(r[3]);

            Path path = new Path();
            // The path spans the whole source bitmap in its own pixels, which is why the radii
            // were mapped into bitmap space first.
            path.addRoundRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()), outerRadii, Path.Direction.CW);

            canvas.drawPath(path, paint);
        }
    }
}
