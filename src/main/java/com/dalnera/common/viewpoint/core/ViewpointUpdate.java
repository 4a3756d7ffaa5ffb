/*
 * Bundles a name and the snapshot to query with a frame's visible rects and its enter and exit
 * collections.
 */
package com.dalnera.common.viewpoint.core;

import android.graphics.Rect;

import com.facebook.infer.annotation.Nullsafe;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Represent a viewpoint update.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class ViewpointUpdate {
    public final String name;
    public final ViewpointSnapshot snapshot;
    public final List<Rect> visibleRects;
    public final Collection<ViewpointData> enters;
    public final Collection<ViewpointData> exits;

    public ViewpointUpdate(
        String name,
        ViewpointSnapshot snapshot,
        List<Rect> visibleRects,
        Collection<ViewpointData> enters,
        Collection<ViewpointData> exits) {
        this.name = name;
        this.snapshot = snapshot;
        // The list is copied, but its Rect objects and the enters and exits collections are shared
        // with the caller, so later changes made through them show through here.
        this.visibleRects = new ArrayList<>(visibleRects);
        this.enters = enters;
        this.exits = exits;
    }
}
