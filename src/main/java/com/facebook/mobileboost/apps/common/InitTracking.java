/*
 * Holds the events for each initialize step and logs them through the tracker with a status when a
 * step ends. BaseOptimizationProvider creates the events and calls endEvent. Tracking counts as
 * disabled when the tracker is null or not enabled.
 */
package com.facebook.mobileboost.apps.common;

import android.annotation.SuppressLint;

import com.facebook.mobileboost.framework.common.IErrorStateHandler;
import com.facebook.mobileboost.logging.MobileBoostEvent;
import com.facebook.mobileboost.logging.MobileBoostTracker;

import javax.annotation.Nullable;

/*
  Class used while initializing OptimizationProvider to track performance
 */
public class InitTracking {
    /**
     * Each event stays null until its step creates it, and some stay null while tracking is
     * disabled.
     */
    @Nullable MobileBoostEvent initEvent;
    @Nullable MobileBoostEvent optimizationsEvent;
    @Nullable MobileBoostEvent boosterEvent;
    @Nullable MobileBoostEvent markersEvent;
    @Nullable MobileBoostEvent dataReaderEvent;
    @Nullable MobileBoostEvent optimizationsLoadEvent;

    private final MobileBoostTracker tracker;
    private IErrorStateHandler errorStateHandler;

    public InitTracking(
            final MobileBoostTracker tracker,
            final IErrorStateHandler errorStateHandler) {
        this.tracker = tracker;
        this.errorStateHandler = errorStateHandler;
    }

    // Logging failures are reported, not thrown.
    @SuppressLint("CatchGeneralException")
    final void endEvent(@Nullable final MobileBoostEvent event,
                        @Nullable final Short errorStatus) {
        // Lets callers pass an event that was never created without checking it first.
        if (event == null) {
            return;
        }
        try {
            // Status 2 is used when no error status is given. Otherwise the caller's status, such
            // as 87, is used as given.
            tracker.logEvent(event.setStatus(errorStatus == null ? 2 : errorStatus));
        } catch (Exception e) {
            // A logging failure is reported to the error handler instead of thrown, so
            // initialization carries on.
            errorStateHandler.reportError(e);
        }
    }

    final boolean isDisabled() {
        final MobileBoostTracker tracker = this.tracker;
        // A null tracker counts as disabled.
        return (tracker == null || !tracker.enabled);
    }

}
