/*
 * Declares asynchronous backup operations: checking availability, backing up data, restoring
 * stored bytes, restoring from supplied data, and deleting. Apart from checkAvailable, each
 * operation is keyed by a user id and a Feature and completes a CompletableFuture of Result or
 * RestoreResult.
 */
package com.facebook.secure.backup.contracts

import com.facebook.common.concurrent.CompletableFuture

interface BackupManager {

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
