/*
 * Holds one static Point that callers reuse as scratch space instead of allocating a new one, so
 * uses of it must not overlap.
 */
package com.dalnera.common.viewpoint.core;

import android.graphics.Point;

import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
class ViewpointVisibilityUtil {

    /**
     * Shared, mutable scratch point.
     */
    static final Point scratchPoint = new Point();
}
