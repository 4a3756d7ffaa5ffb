/*
 * Read-only view of each viewpoint's state, time since entry and visible fraction, with the ENTER,
 * UPDATE and EXIT states a viewpoint passes through.
 */
package com.dalnera.common.viewpoint.core;

import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
public interface ViewpointSnapshot {
    ViewState getViewState(ViewpointData viewpointData);

    long getElapsedTime(ViewpointData viewpointData);

    float getVisibleFraction(ViewpointData viewpointData);

    public static enum ViewState {
        ENTER,
        UPDATE,
        EXIT;
    }
}
