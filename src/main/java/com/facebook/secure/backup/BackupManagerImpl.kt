/*
 * Implements BackupManager by forwarding calls to an optional BlockStoreProvider and, for restore,
 * first trying an optional KeyValueProvider. When the block store provider is null, each method
 * completes its own future at once. checkAvailable gives false. backup gives Success or Error
 * depending only on whether a key-value provider exists. restoreFrom gives Error. delete gives
 * Success. restore always reads key-value bytes first and asks the block store only when those are
 * null.
 */
package com.facebook.secure.backup

import androidx.annotation.VisibleForTesting
import com.facebook.common.concurrent.CompletableFuture
import com.facebook.secure.backup.contracts.BackupData
import com.facebook.secure.backup.contracts.BackupManager
import com.facebook.secure.backup.contracts.BlockStoreProvider
import com.facebook.secure.backup.contracts.Feature
import com.facebook.secure.backup.contracts.KeyValueProvider
import com.facebook.secure.backup.contracts.RestoreResult
import com.facebook.secure.backup.contracts.Result

@VisibleForTesting
class BackupManagerImpl(
    private val blockStoreProvider: BlockStoreProvider?,
    private val keyValueProvider: KeyValueProvider?
) :
    BackupManager {

    override fun checkAvailable(): CompletableFuture<Boolean> {
        val future = CompletableFuture<Boolean>()
        future.complete(false)

        // The future already completed with false is built on every call but is returned only when
        // blockStoreProvider is null.
        return blockStoreProvider?.checkAvailable() ?: future
    }

    override fun backup(
        userId: String,
        feature: Feature,
        backupData: BackupData
    ) =
        blockStoreProvider?.let {
            dispatch(it, true, userId, feature, backupData)
        } ?: run {
            CompletableFuture<Result>().also {
                // Without a block store, nothing is written to the key-value provider: its
                // presence alone yields Success, and its absence yields Error.
                when (keyValueProvider) {
                    null ->
                        it.complete(
                            Result.Error(IllegalArgumentException("No backup provider provided"))
                        )
                    else -> it.complete(Result.Success)
                }
            }
        }

    override fun restoreFrom(
        userId: String,
        feature: Feature,
        backupData: BackupData
    ) =
        blockStoreProvider?.let {
            dispatch(it, false, userId, feature, backupData)
        }
            ?: CompletableFuture<Result>().apply {
                complete(Result.Error(IllegalArgumentException("No backup provider provided")))
            }

    override fun restore(userId: String, feature: Feature): CompletableFuture<RestoreResult> =
        CompletableFuture<RestoreResult>().apply {
            // Non-null key-value bytes are returned whatever userId and feature are. return@apply
            // leaves the lambda, so the block store is never asked.
            keyValueProvider?.readBytes()?.also {
                complete(RestoreResult.Success(it))
                return@apply
            }

            blockStoreProvider?.let {
                // apply is inline, so this return exits restore itself and returns the provider's
                // future, discarding the one being built.
                return it.restore(userId, feature)
            }
                ?: complete(RestoreResult.Error(IllegalArgumentException("No backup provider provided")))
        }

    override fun delete(
        userId: String,
        feature: Feature
    ): CompletableFuture<Result> =
        CompletableFuture<Result>().apply {
            blockStoreProvider?.let {
                // This is a non-local return, so the provider's own future replaces the one under
                // construction.
                return it.delete(userId, feature)
            }
                ?: complete(Result.Success)
        }

    companion object {

        /**
         * Shared by backup and restoreFrom. true selects provider.backup and false selects
         * provider.restoreFrom, each with the same three arguments.
         */
        private fun dispatch(
            provider: BlockStoreProvider,
            backup: Boolean,
            backupDataEntryUserId: String,
            feature: Feature, backupData: BackupData
        ) =
            when (backup) {
                true -> provider.backup(backupDataEntryUserId, feature, backupData)
                else -> provider.restoreFrom(backupDataEntryUserId, feature, backupData)
            }
    }
}
