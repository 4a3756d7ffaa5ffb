package com.facebook.fury.utils;

import com.facebook.infer.annotation.Nullsafe;

/**
 * Holds a globally shared callback for time span tracking.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class TimeSpanTracker {

    /**
     * Callback for tracking of time spans.
     */
    public interface TimeSpanCallback {
    }

    /**
     * Volatile, so a callback set on one thread is seen by others; null until assigned.
     */
    public static volatile TimeSpanCallback callback;
}
