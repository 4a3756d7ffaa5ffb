/*
 * A BaseFbLocationManager subclass that never returns a location for any provider. Its only state
 * is a running flag and an optional scheduled future, which cancelScheduledTask clears. The
 * constructor hands the base class a null argument and a new LocationBatteryExperiments, and keeps
 * its own references to the background executor and the clock.
 */
package com.facebook.location;

import com.facebook.common.time.Clock;
import com.facebook.common.time.MonotonicClock;
import com.facebook.infer.annotation.Nullsafe;
import com.facebook.location.appstate.GeoApiAnalyticsLogger;
import com.facebook.location.appstate.GeoApiAppPermissionChecker;
import com.facebook.location.appstate.GeoApiLocationAppStateListener;
import com.facebook.location.battery.LocationBatteryExperiments;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.annotation.Nullable;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class MockStaticMpkFbLocationManager extends BaseFbLocationManager {
    private static final String TAG = "MockStaticMpkFbLocationManager";

    @Nullable
    private ScheduledFuture scheduledFuture;

    /**
     * getAndSet on this flag lets only one caller go on to cancel the future.
     */
    private final AtomicBoolean running;
    private ScheduledExecutorService executor;
    private Clock clock;

    public MockStaticMpkFbLocationManager(FbLocationStatusUtil fbLocationStatusUtil, Clock clock,
                                          MonotonicClock monotonicClock, ScheduledExecutorService backgroundExecutor,
                                          ExecutorService singleThreadExecutor, FbLocationCache fbLocationCache,
                                          GeoApiLocationAppStateListener locationAppStateListener, GeoApiAnalyticsLogger locationAnalyticsLogger,
                                          GeoApiExperiments apiExperiments, GeoApiAppPermissionChecker apiAppPermissionChecker) {
        super(fbLocationStatusUtil, clock, monotonicClock, backgroundExecutor, singleThreadExecutor, fbLocationCache, null,
                new LocationBatteryExperiments(), locationAppStateListener, locationAnalyticsLogger, apiExperiments, apiAppPermissionChecker);
        this.running = new AtomicBoolean();
        this.executor = backgroundExecutor;
        this.clock = clock;
    }

    @Override
    @Nullable
    protected final ImmutableLocation getLocationForProvider(String providerName) {
        // Every provider lookup yields no location.
        return null;
    }

    @Override
    protected final void cancelScheduledTask() {
        // If the flag was already false, the call returns without touching the future, so repeated
        // calls do nothing.
        if (!this.running.getAndSet(false)) {
            return;
        }
        // Read into a local so that the null check and the cancel act on the same reference.
        ScheduledFuture future = this.scheduledFuture;
        if (future != null) {
            // false lets a run already in progress finish instead of interrupting its thread.
            future.cancel(false);
            this.scheduledFuture = null;
        }
    }
}
