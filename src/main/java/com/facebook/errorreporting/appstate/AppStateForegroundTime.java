/*
 * Reports how long the app has been in the foreground by adding completed time to the span of the
 * current visit, timed on the uptime clock. Both getters lock on the instance.
 */
package com.facebook.errorreporting.appstate;

import android.os.SystemClock;

import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(value = {Nullsafe.Mode.LOCAL})
public class AppStateForegroundTime {
    private final long baseMillis;
    private long accumulatedMillis;
    private long foregroundStartMillis;
    private boolean paused;
    private boolean notStarted;
    private final Object lock;

    public AppStateForegroundTime() {
        // The byte argument only selects the private constructor.
        this((byte) 0);
    }

    private AppStateForegroundTime(byte unused) {
        this.accumulatedMillis = 0L;
        this.lock = new Object();
        this.baseMillis = 0;
        this.notStarted = true;
    }

    public final synchronized long getTotalForegroundTime() {
        // Completed time plus the running span, e.g. 2000 + 3500 = 5500.
        return this.accumulatedMillis + this.getCurrentForegroundTime();
    }

    public final synchronized long getCurrentForegroundTime() {
        // Zero before a start or while paused; otherwise uptime now minus start, e.g. 4500 - 1000
        // = 3500.
        return this.notStarted ? 0 : (this.paused ? 0 : SystemClock.uptimeMillis() - this.foregroundStartMillis);
    }
}
