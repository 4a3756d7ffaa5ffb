/*
 * Blocks callers until application initialization is marked done. Construction starts an async
 * trace section, threads park in waitUntilReady on the object monitor, and the first notifyReady
 * sets the flag, ends the trace section and wakes them all. The ready flag only ever moves from
 * false to true.
 */
package com.facebook.common.init;

import android.app.Application;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.inject.ScopedOn;
import com.facebook.systrace.Systrace;
import com.facebook.ultralight.Inject;

import java.util.ArrayList;

@Nullsafe(Nullsafe.Mode.LOCAL)
@ScopedOn(Application.class)
public class AppInitLock {
    private boolean ready;
    private final String traceName;

    private ArrayList<Object> waiters;

    public AppInitLock(String traceName) {
        this.waiters = new ArrayList<>();
        this.traceName = traceName;
        Systrace.beginAsyncSection(8, traceName, 0);
    }

    @Inject
    public AppInitLock() {
        this("App Init Lock Held");
    }

    /**
     * Loops instead of waiting once so that a spurious wakeup re-checks the flag; an interrupt is
     * rethrown as an unchecked exception.
     */
    public final synchronized void waitUntilReady() {
        while (!this.ready) {
            try {
                wait();
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Marks initialization done and wakes every waiter; later calls do nothing. */
    public final synchronized void notifyReady() {
        if (!this.ready) {
            this.ready = true;
            Systrace.endAsyncSection(8, this.traceName, 0);
            notifyAll();
        }
    }

    public final synchronized boolean isReady() {
        return this.ready;
    }
}
