package com.facebook.phoneid.phoneidsync;

import com.google.common.util.concurrent.FutureCallback;

/**
 * Completion handler for the sync mutation. The stored status follows the outcome, and the
 * in-progress flag is cleared either way.
 */
public class PhoneIdAppDeviceIdSyncManager$1 implements FutureCallback {
    final PhoneIdAppDeviceIdSyncManager manager;

    public PhoneIdAppDeviceIdSyncManager$1(PhoneIdAppDeviceIdSyncManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onSuccess(Object result) {
        // A null store skips persistence, but the in-progress flag is still cleared.
        if (this.manager.statusStore != null) {
            PhoneIdAppDeviceIdSyncStatusStore phoneIdAppDeviceIdSyncStatusStore = this.manager.statusStore;
            phoneIdAppDeviceIdSyncStatusStore.setSynced(true);
        }
        // Cleared after the store write, so a thread that reads false from the flag also sees that
        // write.
        PhoneIdAppDeviceIdSyncManager.syncInProgress.set(false);
    }

    @Override
    public final void onFailure(Throwable t) {
        if (this.manager.statusStore != null) {
            PhoneIdAppDeviceIdSyncStatusStore phoneIdAppDeviceIdSyncStatusStore = this.manager.statusStore;
            // Failure records false, so a later isSynced() reports the sync as not done.
            phoneIdAppDeviceIdSyncStatusStore.setSynced(false);
        }
        PhoneIdAppDeviceIdSyncManager.syncInProgress.set(false);
    }
}
