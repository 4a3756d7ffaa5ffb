/*
 * Runs on the injector's handler to finish a waiting service's start-up: it hands over the
 * injector, replays the queued starts, then marks the service initialized.
 */
package com.facebook.appupdate;

import android.content.Intent;
import android.util.Pair;

class InitReadyRunnable implements Runnable {

    final ServiceInstanceListener outer;
    final AppUpdateInjector injector;

    InitReadyRunnable(ServiceInstanceListener listener, AppUpdateInjector injector) {
        this.outer = listener;
        this.injector = injector;
        }

    @Override
    public void run() {
        outer.service.onInjectorReady(injector);
        for (Pair<Intent, Integer> start : outer.service.pendingStarts) {
            // Queued starts with a null intent are dropped here.
            if (start.first != null) {
                outer.service.handleStart(start.first, start.second);
            }
        }
        outer.service.initialized = true;
    }
}
