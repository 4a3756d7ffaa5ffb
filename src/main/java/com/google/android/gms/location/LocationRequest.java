package com.google.android.gms.location;

import android.os.WorkSource;

import javax.annotation.Nullable;

/** How often and how precisely location updates are wanted. */
public final class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = 100;

    public int priority;
    public long intervalMillis;
    public long minUpdateIntervalMillis;
    public long maxUpdateAgeMillis;

    public LocationRequest(int priority, long intervalMillis, long minUpdateIntervalMillis, long maxUpdateDelayMillis, long expirationTime, long durationMillis, int maxUpdates, float minUpdateDistanceMeters, boolean waitForAccurateLocation, long maxUpdateAgeMillis, int granularity, int throttleBehavior, boolean bypass, WorkSource workSource, @Nullable Object impersonation) {
        this.priority = priority;
        this.intervalMillis = intervalMillis;
        this.minUpdateIntervalMillis = minUpdateIntervalMillis;
        this.maxUpdateAgeMillis = maxUpdateAgeMillis;
    }
}
