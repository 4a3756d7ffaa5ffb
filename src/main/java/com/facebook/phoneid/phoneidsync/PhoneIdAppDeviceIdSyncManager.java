package com.facebook.phoneid.phoneidsync;

import java.util.concurrent.atomic.AtomicBoolean;

public class PhoneIdAppDeviceIdSyncManager {
    /**
     * Static, so a single flag is shared by every manager instance in the process. Both completion
     * paths of the callback reset it to false.
     */
    public static final AtomicBoolean syncInProgress = new AtomicBoolean(false);
    public final PhoneIdAppDeviceIdSyncExecutor executor;
    public final PhoneIdAppDeviceIdSyncStatusStore statusStore;

    /**
     * statusStore may be null; the completion callback checks for that before writing.
     */
    public PhoneIdAppDeviceIdSyncManager(PhoneIdAppDeviceIdSyncStatusStore statusStore, PhoneIdAppDeviceIdSyncExecutor executor) {
        this.statusStore = statusStore;
        this.executor = executor;
    }
}
