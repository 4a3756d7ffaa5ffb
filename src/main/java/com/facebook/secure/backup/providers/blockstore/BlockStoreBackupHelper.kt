package com.facebook.secure.backup.providers.blockstore

import com.facebook.common.concurrent.CompletableFuture
import com.facebook.secure.backup.contracts.BackupData
import com.facebook.secure.backup.contracts.BlockStoreProvider
import com.facebook.secure.backup.contracts.Feature
import com.facebook.secure.backup.contracts.NoBytesWrittenException
import com.facebook.secure.backup.contracts.RestoreResult
import com.facebook.secure.backup.contracts.Result
import com.google.android.gms.auth.blockstore.StoreBytesData
import com.google.android.gms.internal.auth_blockstore.zzz
import org.json.JSONException

/**
 * Keeps every user's backup data in the app's one Block Store blob. backup asks for the cloud
 * copy, restoreFrom keeps the data on the device only.
 */
class BlockStoreBackupHelper(
    private val client: zzz,
    private val dataManager: UserBackupDataManager,
) : BlockStoreProvider {

    override fun checkAvailable(): CompletableFuture<Boolean> {
        val future = CompletableFuture<Boolean>()
        client.isEndToEndEncryptionAvailable().addOnCompleteListener {
            future.complete(it.isSuccessful && it.result == true)
        }
        return future
    }

    override fun backup(
        backupDataEntryUserId: String,
        feature: Feature,
        backupData: BackupData
    ) = store(backupDataEntryUserId, feature, backupData.toBytes(), true)

    override fun restore(backupDataEntryUserId: String, feature: Feature): CompletableFuture<RestoreResult> {
        val future = CompletableFuture<RestoreResult>()
        client.retrieveBytes().addOnCompleteListener { task ->
            val stored = if (task.isSuccessful) task.result else null
            future.complete(
                if (!task.isSuccessful || stored == null) {
                    RestoreResult.Error(task.exception)
                } else {
                    try {
                        dataManager.read(stored, backupDataEntryUserId, feature)?.let { RestoreResult.Success(it) }
                            ?: RestoreResult.None
                    } catch (e: JSONException) {
                        RestoreResult.Error(e)
                    }
                })
        }
        return future
    }

    override fun restoreFrom(
        backupDataEntryUserId: String,
        feature: Feature,
        backupData: BackupData
    ) = store(backupDataEntryUserId, feature, backupData.toBytes(), false)

    override fun delete(backupDataEntryUserId: String, feature: Feature) =
        store(backupDataEntryUserId, feature, null, true)

    /**
     * Reads the blob, sets (or, for null data, removes) the user's feature in it and writes it back,
     * after the previous store has finished.
     */
    private fun store(
        userId: String,
        feature: Feature,
        data: ByteArray?,
        shouldBackupToCloud: Boolean
    ): CompletableFuture<Result> {
        val future = CompletableFuture<Result>()
        val previous = synchronized(Companion) { last.also { last = future } }
        previous.whenComplete {
            client.retrieveBytes().addOnCompleteListener { read ->
                val stored = if (read.isSuccessful) read.result else null
                if (!read.isSuccessful || stored == null) {
                    future.complete(Result.Error(read.exception))
                    return@addOnCompleteListener
                }
                val bytes =
                    try {
                        dataManager.write(stored, userId, feature, data)
                    } catch (e: JSONException) {
                        future.complete(Result.Error(e))
                        return@addOnCompleteListener
                    }
                val storeData =
                    StoreBytesData.Builder().setBytes(bytes).setShouldBackupToCloud(shouldBackupToCloud).build()
                client.storeBytes(storeData).addOnCompleteListener { written ->
                    future.complete(
                        when {
                            !written.isSuccessful -> Result.Error(written.exception)
                            written.result == 0 -> Result.Error(NoBytesWrittenException("no bytes written to Block Store"))
                            else -> Result.Success
                        })
                }
            }
        }
        return future
    }

    companion object {
        /** The latest store of the app's one blob, shared by every helper. */
        private var last: CompletableFuture<Result> = CompletableFuture<Result>().apply { complete(Result.Success) }
    }
}
