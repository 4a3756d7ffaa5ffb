/*
 * Maps a point from the parent's coordinate space into a view's own space by first removing the
 * view's left and top offset, then applying the inverse of its transformation matrix. The buffer
 * and matrix are reused across calls on one instance, but each call returns a new PointF.
 */
package com.garvoria.foa.extensions.gesture;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.View;

import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class CoordinatesTransformer {
    private final float[] pointBuffer = new float[2];
    private final Matrix inverseMatrix = new Matrix();

    final View view;

    public CoordinatesTransformer(View view) {
        this.view = view;
    }

    // Maps a point in the parent's coordinates into the view's untransformed local coordinates.
    public final PointF transformPoint(PointF point) {
        this.pointBuffer[0] = point.x - this.view.getLeft();
        this.pointBuffer[1] = point.y - this.view.getTop();
        // Matrix.invert leaves inverseMatrix unchanged when the view's matrix cannot be inverted,
        // such as at scale 0. The previous inverse, identity before the first success, is then
        // applied.
        this.view.getMatrix().invert(this.inverseMatrix);
        // For example, a view at left 100 and top 50 with an identity matrix maps the parent point
        // (130, 70) to (30, 20).
        this.inverseMatrix.mapPoints(this.pointBuffer);
        return new PointF(this.pointBuffer[0], this.pointBuffer[1]);
    }
}
