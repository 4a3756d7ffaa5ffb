/*
 * Base service that holds back start commands until the update injector is ready. Starts that
 * arrive before then are queued, and the first one registers ServiceInstanceListener with the
 * injector. Once the instance exists, InitReadyRunnable calls onInjectorReady, replays the queued
 * starts through handleStart, and sets initialized; later starts go straight to handleStart. The
 * service stops itself when no accepted start is active.
 */
package com.facebook.appupdate;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.util.Pair;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.annotation.Nullable;

public abstract class WaitForInitService extends Service {

    /**
     * Ensures the instance listener is registered only once, however many starts queue up.
     */
    private boolean initRequested = false;
    final List<Pair<Intent, Integer>> pendingStarts;
    final private Set<Integer> activeStartIds;
    /**
     * Largest start id seen; stopSelf with it stops the service only if no newer start arrived
     * since.
     */
    private int lastStartId = -1;
    private final AppUpdateInjector.OnInstanceCreatedListener instanceCreatedListener;
    /**
     * Handler taken from the injector; the ready step is posted to it.
     */
    volatile Handler handler;
    boolean initialized = false;

    public WaitForInitService() {
        super();
        pendingStarts = new ArrayList<>();
        activeStartIds = new HashSet<>();
        instanceCreatedListener = new ServiceInstanceListener(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        if (initialized) {
            handleStart(intent, startId);
        } else {
            if (!initRequested) {
                AppUpdateInjector.addOnInstanceCreatedListener(instanceCreatedListener);
                initRequested = true;
            }
            pendingStarts.add(new Pair<>(intent, startId));
        }
        // START_NOT_STICKY: the system does not recreate the service after killing it unless new
        // start intents are pending.
        return START_NOT_STICKY;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        AppUpdateInjector.removeOnInstanceCreatedListener(instanceCreatedListener);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    void handleStart(Intent intent, int startId) {
        lastStartId = Math.max(lastStartId, startId);
        activeStartIds.add(startId);
        // A start the subclass declines is dropped from the active set at once, which may stop the
        // service.
        if (!canHandle(intent)) {
            activeStartIds.remove(startId);
            stopIfIdle();
        }
    }

    private void stopIfIdle() {
        // Stopping is held back until initialization has finished and no start remains active.
        if (initialized && activeStartIds.isEmpty()) {
            stopSelf(lastStartId);
        }
    }

    /*
     called once the injector is ready, before any pending start is handled
     */
    protected abstract void onInjectorReady(AppUpdateInjector injector);

    /*
     returns false if the intent is not taken on; the service then stops
     once no start is active
     */
    protected abstract boolean canHandle(Intent intent);
}
