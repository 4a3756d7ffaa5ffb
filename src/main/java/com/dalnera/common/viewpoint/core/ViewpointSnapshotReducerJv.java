/*
 * Keeps visibility state per viewpoint id across frames and turns each frame's recorded rects into
 * ENTER, UPDATE and EXIT states. Calls must come in the order beginFrame, any number of
 * recordVisibility calls, then finishFrame. currentDelta tracks the viewpoints recorded directly
 * and previousDelta tracks their parents. Each delta also remembers what it held in the last
 * frame, so finishFrame can dispatch everything seen now and mark as exited what was seen before
 * but not now. The getters read propertiesById, where history holds this frame's rects and bounds
 * holds the parent rect that counts as the full area.
 */
package com.dalnera.common.viewpoint.core;

import android.graphics.Rect;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ViewpointSnapshotReducerJv implements ViewpointSnapshotReducer {
    private static final String TAG = "ViewpointSnapshotReducerJv";

    private final Map<String, ViewProperties> propertiesById = new HashMap<>();
    private final SnapshotDelta currentDelta = new SnapshotDelta();
    private final SnapshotDelta previousDelta = new SnapshotDelta();
    private final boolean removeOnExit;
    private final boolean trackParents;
    private final List<Rect> visibleRects = new ArrayList<>(1);
    private long currentTime;
    @Nullable
    private final ViewpointLogger logger;
    @Nullable
    private ViewpointListener listener;

    public ViewpointSnapshotReducerJv(@Nullable ViewpointLogger logger) {
        this.removeOnExit = false;
        this.trackParents = false;
        this.logger = logger;
    }

    /**
     * Resets the state for computing the next frame.
     */
    @Override
    public final void beginFrame(long currentTime, List<Rect> visibleRects) {
        this.currentTime = currentTime;

        // Each rect is copied, so later changes to the caller's list or to its Rect objects do not
        // alter this frame's stored rects.
        this.visibleRects.clear();
        for (Rect visibleRect : visibleRects) {
            this.visibleRects.add(new Rect(visibleRect));
        }

        // The entries still listed here are the viewpoints marked EXIT in the last finishFrame.
        // Their properties are dropped now, so a viewpoint seen again later starts over with ENTER
        // and a fresh startTime.
        for (ViewpointData data : currentDelta.getEntries()) {
            propertiesById.remove(data.id);
        }

        for (ViewpointData data : previousDelta.getEntries()) {
            propertiesById.remove(data.id);
        }

        // Viewpoints that remain keep their state, bounds and startTime but start the frame with
        // no rects, so getVisibleFraction reflects only this frame.
        for (ViewProperties properties : propertiesById.values()) {
            properties.history.clear();
        }

        // reset turns last frame's items into the entries. After this call, getEntries lists
        // everything seen last frame until recordVisibility removes the ones seen again.
        currentDelta.reset();
        previousDelta.reset();
    }

    /**
     * Reduce rect of visibility which was recently added into this viewpoint's overall visibility
     * rect, and into the one of its parent if it has one. This method may be called more than once
     * per subject within the same frame.
     *
     * @param subjectRect The size of the subject, or the intersection within that which is mounted
     * @param subjectParentRect The size of the parent bounding the subject.
     */
    @Override
    public final void recordVisibility(
        ViewpointData viewpoint,
        Rect subjectRect,
        Rect subjectParentRect) {

        ViewProperties properties = propertiesById.get(viewpoint.id);

        // add returns true only for the first record of this viewpoint in the frame, so the state
        // is set once per frame. A new id gets ENTER with startTime set to the frame time, and a
        // known id becomes UPDATE. Later calls in the same frame only append rects.
        if (currentDelta.add(viewpoint)) {
            if (properties == null) {
                properties = ViewProperties.create(currentTime);
                propertiesById.put(viewpoint.id, properties);
            } else {
                properties.state = ViewState.UPDATE;
            }
        }

        // bounds is overwritten on every call, so the last parent rect recorded in a frame wins.
        // history grows by a copy of each subject rect.
        properties.bounds.set(subjectParentRect);
        properties.history.add(new Rect(subjectRect));

        final ViewpointData parentData = viewpoint.parent;
        // INVALID is compared by instance, so a viewpoint whose parent is that marker updates only
        // its own properties.
        if (parentData == ViewpointData.INVALID) {
            return;
        }
        final ViewpointData parentViewpoint = parentData;

        // A parent reached from several children is set up only on the first reach in a frame: its
        // history is cleared and its state becomes UPDATE. trackParents is false as constructed,
        // so that condition always holds. After that, the parent collects the rect of every child.
        final boolean isAdded = previousDelta.add(parentViewpoint);
        ViewProperties parentProperties = propertiesById.get(parentViewpoint.id);

        if (isAdded) {
            if (parentProperties != null) {
                parentProperties.history.clear();
                if (!trackParents || parentViewpoint.isTracked) {
                    parentProperties.state = ViewState.UPDATE;
                }
            } else {
                // Parents have no bounds of their own
                parentProperties = ViewProperties.create(currentTime);
                // All four edges at Integer.MIN_VALUE mark the parent as unmeasured.
                // getVisibleFraction throws for such an entry unless a direct recordVisibility
                // call sets its bounds later.
                parentProperties.bounds.set(
                    Integer.MIN_VALUE, Integer.MIN_VALUE, Integer.MIN_VALUE, Integer.MIN_VALUE);
                propertiesById.put(parentViewpoint.id, parentProperties);
            }
        }

        parentProperties.history.add(new Rect(subjectRect));
    }

    /**
     * Dispatches the state-machine events of the current frame.
     */
    @Override
    public final void finishFrame() {
        // Children are handled before parents. For each delta, every viewpoint seen this frame is
        // dispatched with its ENTER or UPDATE state, and then the ones no longer seen are marked
        // and dispatched as EXIT.
        dispatchEvents(currentDelta);
        markExited(currentDelta);

        dispatchEvents(previousDelta);
        markExited(previousDelta);

        if (listener != null) {
            final ViewpointUpdate viewpointUpdate = new ViewpointUpdate(
                toString(),
                this,
                visibleRects,
                currentDelta.items,
                previousDelta.items);
        }
    }

    @Override
    public final void setListener(@Nullable ViewpointListener listener) {
        this.listener = listener;
    }

    private void dispatchEvents(SnapshotDelta delta) {
        for (ViewpointData data : delta.items) {
            data.dispatch(this);
        }
    }

    /**
     * At this point getEntries holds the viewpoints seen last frame but not this one. Each gets
     * the EXIT state and an empty history before dispatch, so a measured one reports a visible
     * fraction of 0. Ids with no properties are not dispatched.
     */
    private void markExited(SnapshotDelta delta) {
        for (ViewpointData data : delta.getEntries()) {
            ViewProperties properties = propertiesById.get(data.id);

            if (properties != null) {
                properties.state = ViewState.EXIT;
                properties.history.clear();
                data.dispatch(this);

                if (removeOnExit) {
                    propertiesById.remove(properties);
                }
            } else {
              if (logger != null) {
                  String id = data.id;
              }
            }
        }
    }

    /**
     * Returns the current state of a node.
     * @param viewpoint the viewpoint
     */
    @Override
    public final ViewState getViewState(ViewpointData viewpoint) {
        return propertiesById.get(viewpoint.id).state;
    }

    /**
     * Returns the time since the entrance of the node, or 0 if the node is unknown.
     * @param viewpoint the viewpoint
     */
    @Override
    public final long getElapsedTime(ViewpointData viewpoint) {
        // Time is measured against the current frame's timestamp, not the clock. For example,
        // startTime 1000 and a frame at 1300 give 300.
        ViewProperties properties = propertiesById.get(viewpoint.id);

        if (properties == null) {
            return 0;
        }

        return currentTime - properties.startTime;
    }

    /**
     * Returns the fraction of the node which is currently visible, or 0 if the node is unknown.
     * Throws if the node has not been measured.
     * @param viewpoint the viewpoint
     */
    @Override
    public final float getVisibleFraction(ViewpointData viewpoint) {
        ViewProperties properties = propertiesById.get(viewpoint.id);
        if (properties == null) {
            return 0.f;
        }

        // An edge at Integer.MIN_VALUE is the unmeasured marker that recordVisibility sets on a
        // parent created through a child.
        if (properties == null
            || properties.bounds.top == Integer.MIN_VALUE
            || properties.bounds.left == Integer.MIN_VALUE
            || properties.bounds.right == Integer.MIN_VALUE
            || properties.bounds.bottom == Integer.MIN_VALUE) {
            throw new IllegalStateException("This viewpoint has not been measured or is a group "
                + "which will never return a measurement since it's made up of subviews that could "
                + "be offscreen");
        }

        Rect bounds = properties.bounds;
        // Areas come from the parent bounds and from each recorded subject rect, and overlapping
        // rects are summed, so the result can exceed 1. Example: bounds of 100x200 (20000) and one
        // 100x50 rect (5000) give 5000 / 20000 = 0.25.
        int maxArea = bounds.height() * bounds.width();
        int computedArea = 0;

        for (Rect r : properties.history) {
            computedArea += r.height() * r.width();
        }

        return (float) computedArea / (float) maxArea;
    }

    /**
     * Per-id state. history collects this frame's rects, bounds holds the parent rect, state
     * starts as ENTER and startTime is the frame time when the entry was created.
     */
    static class ViewProperties {

        final List<Rect> history = new ArrayList<>();
        final Rect bounds = new Rect();
        ViewState state = ViewState.ENTER;
        long startTime = 0;

        private ViewProperties() {
        }

        static ViewProperties create(long currentTime) {
            ViewProperties properties = new ViewProperties();
            properties.startTime = currentTime;
            return properties;
        }
    }

    /**
     * Tracks one frame's viewpoints. items holds those added this frame. entriesById starts each
     * frame as last frame's items keyed by id and loses each id that is added again, so it ends up
     * holding the ones that dropped out.
     */
    static class SnapshotDelta {
        final Set<ViewpointData> items = new HashSet<>();
        private final Map<String, ViewpointData> entriesById = new HashMap<>();

        SnapshotDelta() {
        }

        /**
         * Must run once per frame before any add. items is a hash set of ViewpointData while the
         * entries are keyed by id, so of two items with the same id only the later one survives as
         * an entry.
         */
        private void reset() {
            entriesById.clear();
            for (ViewpointData item : items) {
               entriesById.put(item.id, item);
            }
            items.clear();
        }

        final boolean add(ViewpointData viewpoint) {
            if (items.add(viewpoint)) {
                entriesById.remove(viewpoint.id);
                return true;
            }

            return false;
        }

        final Collection<ViewpointData> getEntries() {
            return entriesById.values();
        }
    }
}
