/*
 * Declares the same five operations as BackupManager. When BackupManagerImpl holds one, it returns
 * this provider's futures directly. For restore, it does so only when the key-value provider gives
 * no bytes.
 */
package com.facebook.secure.backup.contracts

import com.facebook.common.concurrent.CompletableFuture

interface BlockStoreProvider {
    /**
     * Returns whether or not the backup feature is available on this device.
     */
    fun checkAvailable(): CompletableFuture<Boolean>

    fun backup(
        backupDataEntryUserId: String,
        feature: Feature,
        backupData: BackupData
    ): CompletableFuture<Result>

    fun restore(backupDataEntryUserId: String, feature: Feature): CompletableFuture<RestoreResult>

    fun restoreFrom(
        backupDataEntryUserId: String,
        feature: Feature,
        backupData: BackupData
    ): CompletableFuture<Result>

    fun delete(backupDataEntryUserId: String, feature: Feature): CompletableFuture<Result>
}
