package com.dalnera.common.viewpoint.core;

import android.graphics.Rect;

import androidx.annotation.Nullable;

import java.util.List;

/**
 * Call order per frame is beginFrame, any number of recordVisibility calls, then finishFrame. The
 * ViewpointSnapshot getters read the state these calls build.
 */
public interface ViewpointSnapshotReducer extends ViewpointSnapshot {
    /**
     * Start a frame of updates, from a continuous traversal of the viewpoint tree.
     * @param currentTime the timestamp for this frame of updates
     * @param visibleRects the rects to treat as visible in this frame
     */
    void beginFrame(long currentTime, List<Rect> visibleRects);

    /**
     * Reduce rect of visibility which was recently added into this viewpoint's overall
     * visibility rect.
     * This method may be called more than once per subject, an arbitrary number of times,
     * within the same frame.
     *
     * @param viewpoint the interface describing a viewpoint
     * @param subjectRect The size of the subject, or the intersection within that which is mounted
     * @param subjectParentRect The size of the parent bounding the subject.
     */
    void recordVisibility(ViewpointData viewpoint, Rect subjectRect, Rect subjectParentRect);

    /**
     * Dispatches the state-machine events of the current frame.
     */
    void finishFrame();

    /**
     * Sets the listener.
     * @param listener the listener, or null to clear it
     */
    void setListener(@Nullable ViewpointListener listener);
}
