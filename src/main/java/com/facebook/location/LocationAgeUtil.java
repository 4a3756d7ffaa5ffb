/*
 * Computes the age of an ImmutableLocation in milliseconds from a wall clock and a monotonic
 * clock. The monotonic elapsed-realtime timestamp is preferred over the wall-clock fix time.
 */
package com.facebook.location;

import com.facebook.common.time.Clock;
import com.facebook.common.time.MonotonicClock;
import com.facebook.common.time.TimeConversions;
import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class LocationAgeUtil {
    final Clock clock;
    final MonotonicClock monotonicClock;

    public LocationAgeUtil(Clock clock, MonotonicClock monotonicClock) {
        this.clock = clock;
        this.monotonicClock = monotonicClock;
    }

    public final long getAge(ImmutableLocation location) {
        long nowWallClockTime = this.clock.now();
        long nowMonotonicMillis = this.monotonicClock.now();
        return computeAge(location, nowWallClockTime, nowMonotonicMillis);
    }

    private static long computeAge(ImmutableLocation location, long nowWallClockTime, long nowMonotonicMillis) {
        Long locationTime = location.getElapsedRealtimeNanos();
        if (locationTime != null) {
            // Monotonic millis are scaled to nanos before comparing with the location's elapsed realtime
            return TimeConversions.nanosToMillis(nowMonotonicMillis * 1000000L - locationTime);
        } else {
            locationTime = location.getTime();
            // Long.MIN_VALUE signals that neither timestamp is present. A wall-clock difference
            // can be negative if the clock moved.
            return locationTime != null ? nowWallClockTime - locationTime : Long.MIN_VALUE;
        }
    }
}
