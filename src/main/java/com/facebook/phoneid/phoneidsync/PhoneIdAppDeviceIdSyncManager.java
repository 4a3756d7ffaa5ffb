/*
 * Holds the executor and status store for syncing device IDs, and records each outcome.
 * SyncCallback marks the store synced on success and unsynced on failure, and in both cases it
 * clears the shared syncInProgress flag.
 */
package com.facebook.phoneid.phoneidsync;

import java.util.concurrent.atomic.AtomicBoolean;
import com.google.common.util.concurrent.FutureCallback;

public class PhoneIdAppDeviceIdSyncManager {
    /**
     * The flag is static, so every manager instance shares it; the callback resets it to false
     * however the future completes.
     */
    public static final AtomicBoolean syncInProgress = new AtomicBoolean(false);
    public final PhoneIdAppDeviceIdSyncExecutor executor;
    public final PhoneIdAppDeviceIdSyncStatusStore statusStore;

    public PhoneIdAppDeviceIdSyncManager(PhoneIdAppDeviceIdSyncStatusStore statusStore, PhoneIdAppDeviceIdSyncExecutor executor) {
        this.statusStore = statusStore;
        this.executor = executor;
    }

    public static class SyncCallback implements FutureCallback {
        final PhoneIdAppDeviceIdSyncManager manager;

        public SyncCallback(PhoneIdAppDeviceIdSyncManager manager) {
            this.manager = manager;
        }

        @Override
        public final void onSuccess(Object result) {
            // A null store is tolerated: the result then goes unrecorded, but the flag is still
            // cleared below.
            if (this.manager.statusStore != null) {
                PhoneIdAppDeviceIdSyncStatusStore phoneIdAppDeviceIdSyncStatusStore = this.manager.statusStore;
                phoneIdAppDeviceIdSyncStatusStore.setSynced(true);
            }
            PhoneIdAppDeviceIdSyncManager.syncInProgress.set(false);
        }

        @Override
        public final void onFailure(Throwable t) {
            if (this.manager.statusStore != null) {
                PhoneIdAppDeviceIdSyncStatusStore phoneIdAppDeviceIdSyncStatusStore = this.manager.statusStore;
                phoneIdAppDeviceIdSyncStatusStore.setSynced(false);
            }
            PhoneIdAppDeviceIdSyncManager.syncInProgress.set(false);
        }
    }
}
