/*
 * Reads and writes the boolean that SyncCallback sets after each sync attempt.
 */
package com.facebook.phoneid.phoneidsync;

public interface PhoneIdAppDeviceIdSyncStatusStore {
    boolean isSynced();

    void setSynced(boolean synced);
}
