package com.facebook.storage.mleviction.training;

/**
 * Flushes pending cache accesses to the {@link MLEvictionStore}.
 */
public class PendingAccessFlusher implements Runnable {

    /**
     * Runnable form of the listener's flush. It runs on whichever thread executes this task.
     */
    final MLEvictionTrainingListener listener;

    public PendingAccessFlusher(MLEvictionTrainingListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.flushPendingAccesses();
    }
}
