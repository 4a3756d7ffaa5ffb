/*
 * Wraps a private copy of an Android Location, so later changes to the caller's object do not show
 * through. Optional fields are exposed as boxed values that are null when the platform reports
 * them absent or zero, or when the API level is too old to have them. Instances come only from
 * fromLocation or fromLocationIfValid, and the private constructor rejects a fix at exactly
 * latitude 0.0 and longitude 0.0.
 */
package com.facebook.location;

import android.location.Location;
import android.os.Build;

import com.facebook.annotations.OkToExtend;
import com.facebook.infer.annotation.Nullsafe;
import com.google.common.base.Preconditions;

import javax.annotation.Nullable;
import javax.annotation.concurrent.Immutable;

@OkToExtend
@Nullsafe(Nullsafe.Mode.LOCAL)
@Immutable
public class ImmutableLocation {
    public final Location location;
    @Nullable
    protected final Boolean flag;

    /**
     * Throws NullPointerException on null input and IllegalArgumentException for a fix at exactly
     * (0, 0).
     */
    public static ImmutableLocation fromLocation(Location location) {
        Preconditions.checkNotNull(location);
        location = copyLocation(location);
        return new ImmutableLocation(location, null);
    }

    @Nullable
    public static ImmutableLocation fromLocationIfValid(@Nullable Location location) {
        // Returns null instead of throwing when LocationValidityUtil rejects the input.
        return LocationValidityUtil.isValid(location) ? fromLocation(location) : null;
    }


    @Nullable
    public final Float getAccuracy() {
        return this.location.hasAccuracy() ? this.location.getAccuracy() : null;
    }


    @Nullable
    public final Double getAltitude() {
        return this.location.hasAltitude() ? this.location.getAltitude() : null;
    }

    @Nullable
    public final Float getVerticalAccuracy() {
        // Vertical accuracy exists only from API level 26.
        if (Build.VERSION.SDK_INT < 26) {
            return null;
        } else {
            return this.location.hasVerticalAccuracy() ? this.location.getVerticalAccuracyMeters() : null;
        }
    }

    @Nullable
    public final Long getTime() {
        long time = this.location.getTime();
        // A time of 0 is treated as unset.
        return time == 0L ? null : time;
    }

    @Nullable
    public final Long getElapsedRealtimeNanos() {
        // Elapsed realtime on Location exists only from API level 17.
        if (Build.VERSION.SDK_INT < 17) {
            return null;
        } else {
            Preconditions.checkState(Build.VERSION.SDK_INT >= 17);
            long elapsedRealtimeNanos = this.location.getElapsedRealtimeNanos();
            return elapsedRealtimeNanos == 0L ? null : elapsedRealtimeNanos;
        }
    }

    @Override
    public String toString() {
        return this.location.toString();
    }

    private ImmutableLocation(Location location, @Nullable Boolean flag) {
        // Only the exact pair (0, 0) is rejected; a single zero coordinate is accepted.
        Preconditions.checkArgument(
                location.getLatitude() != 0.0 || location.getLongitude() != 0.0,
                "location must have latitude/longitude");
        this.location = location;
        this.flag = flag;
    }

    public static Location copyLocation(Location location) {
        return new Location(location);
    }
}
