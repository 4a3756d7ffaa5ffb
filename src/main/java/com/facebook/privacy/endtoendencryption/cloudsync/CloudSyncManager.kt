/*
 * Keeps one user's key-encryption keypair in step between a local keystore and a BlockStore-backed
 * BackupManager, letting the newer creation timestamp win. Callers build it with a Context, which
 * wires backupManager, then attach FromCloudCallback or ToCloudCallback to a restore future. Each
 * callback maps the RestoreResult to a Result on a future the caller supplies. FromCloudCallback
 * may write the cloud pair into the keystore. ToCloudCallback hands off to uploadKeypairToCloud,
 * which chains an availability check and a backup before completing that future.
 */
package com.facebook.privacy.endtoendencryption.cloudsync

import android.content.Context
import android.os.Build
import com.facebook.common.concurrent.CompletableFuture
import com.facebook.privacy.endtoendencryption.storage.ILocalSecureKeypairStore
import com.facebook.privacy.endtoendencryption.storage.KeyEncryptionKeypair
import com.facebook.secure.backup.BackupManagerImpl
import com.facebook.secure.backup.contracts.BackupManager
import com.facebook.secure.backup.contracts.BlockStoreProvider
import com.facebook.secure.backup.contracts.RestoreResult
import com.facebook.secure.backup.contracts.Result
import com.facebook.secure.backup.providers.blockstore.BackupDataSerializer
import com.facebook.secure.backup.providers.blockstore.BlockStoreBackupHelper
import com.facebook.secure.backup.providers.blockstore.UserBackupDataManager
import com.facebook.secure.backup.providers.blockstorechecker.BlockStoreAvailability
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.internal.auth_blockstore.zzz

class CloudSyncManager private constructor(val keystore: ILocalSecureKeypairStore, val userId: String) {

    /**
     * Stays null when BlockStore is unavailable or the SDK is below Lollipop; all uses go through
     * ?., so with a null manager those calls do nothing.
     */
    var backupManager: BackupManager? = null
        private set

    /**
     * Completion task for a restore; decides whether the fetched cloud keypair replaces the local
     * one and completes future with the outcome.
     */
    class FromCloudCallback(
        private val manager: CloudSyncManager,
        private val future: CompletableFuture<Result>,
    ) : CompletableFuture.OnCompleteTask<RestoreResult> {
        override fun onComplete(result: RestoreResult?) {
            // Success carries the stored bytes, None means nothing is stored, Error forwards its
            // own exception, and any other subtype becomes UnknownException.
            when (val resultEnum = result as RestoreResult) {
                is RestoreResult.Success -> {
                    // Null data and data shorter than 68 bytes both yield null here, which the
                    // next check reports as corruption.
                    val remoteKeyPair = resultEnum.data?.let { KeyEncryptionKeypairDataModel.fromBytes(it)
                    }
                    val localKeyPair = manager.keystore.getKeypair()

                    // If data is corrupted, do not override local keypair
                    if (remoteKeyPair == null) {
                        future.complete(Result.Error(CloudDataCorruptedException("corrupt data in cloud")))
                        return
                    }

                    // If cloud key pair is out of date, do not override local keypair.
                    // A remote keypair created before the local keypair is considered out of date.
                    if (localKeyPair != null && remoteKeyPair.keypair.creationTimestamp < localKeyPair.creationTimestamp) {
                        future.complete(Result.Error(CloudOutOfDateException("cloud key pair out of date")))
                        return
                    }

                    // Reached when there is no local pair or the remote one is the same age or
                    // newer: local 100 with remote 100 overwrites, while remote 99 was stopped
                    // above.
                    val result = manager.keystore.storeKeypair(remoteKeyPair.keypair)
                    if (result) {
                        future.complete(Result.Success)
                    } else {
                        future.complete(Result.Error(UnknownException("unknown error happens when storing remote keypair to local")))
                    }
                }
                is RestoreResult.None -> {
                    future.complete(Result.Error(CloudNoDataException("no data in cloud")))
                }
                is RestoreResult.Error -> {
                    future.complete(Result.Error(resultEnum.exception))
                }
                else -> {
                    future.complete(Result.Error(UnknownException("unknown error happens when retrieving from cloud")))
                }
            }
        }
    }

    /**
     * Completion task for a restore of the current cloud value before uploading; it refuses to
     * replace a newer cloud pair and otherwise delegates to uploadKeypairToCloud.
     */
    class ToCloudCallback(
        private val keypair: KeyEncryptionKeypair,
        private val future: CompletableFuture<Result>,
        private val manager: CloudSyncManager,
    ) : CompletableFuture.OnCompleteTask<RestoreResult> {
        override fun onComplete(result: RestoreResult?) {
            when (val resultEnum = result as RestoreResult) {
                is RestoreResult.Success -> {
                    val remoteKeyPair = resultEnum.data?.let { KeyEncryptionKeypairDataModel.fromBytes(it)
                    }
                    // Cloud 200 against local 150 stops here with no upload; equal timestamps,
                    // such as 150 and 150, go on to upload.
                    if (remoteKeyPair != null && remoteKeyPair.keypair.creationTimestamp > keypair.creationTimestamp) {
                        future.complete(Result.Error(LocalOutOfDateException("local key pair out of date")))
                        return
                    }
                    // There will be two cases:
                    // 1. remote keypair is older than local keypair. In this case we should upload local keypair to cloud
                    // 2. remote keypair is data corrupted. In this case we are going to override remote keypair with local keypair
                    uploadKeypairToCloud(manager, keypair, future)
                }
                is RestoreResult.None -> {
                    // No keypair in cloud, upload local keypair to cloud
                    uploadKeypairToCloud(manager, keypair, future)
                }
                is RestoreResult.Error -> {
                    future.complete(Result.Error(resultEnum.exception))
                }
                else -> {
                    future.complete(Result.Error(UnknownException("unknown error happens when retrieving from cloud")))
                }
            }
        }
    }

    /**
     * Builds a BackupManagerImpl only when the BlockStore availability check passes and the SDK is
     * at least Lollipop; otherwise it returns early and backupManager stays null.
     */
    constructor(
        keystore: ILocalSecureKeypairStore,
        userId: String,
        context: Context,
    ) : this(keystore, userId) {
        val googleApiAvailability = GoogleApiAvailability.getInstance()
        val blockStoreAvailability = BlockStoreAvailability(googleApiAvailability)
        if (!blockStoreAvailability.isAvailable(context)
            || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP
        ) {
            return
        }
        // Wiring chain: client, then serializer, then data manager, then BlockStoreBackupHelper as
        // the provider, then BackupManagerImpl with null as its second argument.
        val blockStoreClient: zzz = zzz(context)
        val serializer: BackupDataSerializer = BackupDataSerializer()
        val dataManager = UserBackupDataManager(serializer)
        val blockStoreProvider: BlockStoreProvider =
            BlockStoreBackupHelper(blockStoreClient, dataManager)
        backupManager = BackupManagerImpl(blockStoreProvider, null)
    }

    companion object {
        /**
         * Checks availability first, then backs up the keypair under userId and CAPYBARA_KEYPAIR;
         * future is completed only inside the nested whenComplete callbacks.
         */
        private fun uploadKeypairToCloud(
            manager: CloudSyncManager,
            keypair: KeyEncryptionKeypair,
            future: CompletableFuture<Result>,
        ) {
            manager.backupManager?.checkAvailable()?.whenComplete {
                // Comparing with true sends a null or false availability result to the else
                // branch.
                if (it == true) {
                    val result = manager.backupManager?.backup(
                        manager.userId,
                        BackupFeatures.CAPYBARA_KEYPAIR,
                        KeyEncryptionKeypairDataModel(keypair))
                    // A null Result from the backup future is mapped to UnknownException so the
                    // caller still receives an Error.
                    result?.whenComplete {
                        val toCloudResult = it as Result?
                        if (toCloudResult != null) {
                            future.complete(toCloudResult)
                        } else {
                            future.complete(Result.Error(UnknownException("null returns when storing to cloud")))
                        }
                    }
                } else {
                    // If BlockStore isn't available, save to local
                    val result =
                        manager.backupManager?.restoreFrom(
                            manager.userId,
                            BackupFeatures.CAPYBARA_KEYPAIR,
                            KeyEncryptionKeypairDataModel(keypair))
                    // A Success here is reported as Result.NotAvailable, signalling that
                    // BlockStore was not used; any other non-null Result passes through unchanged.
                    result?.whenComplete {
                        val fromCloudResult = it as Result?
                        if (fromCloudResult != null) {
                            if (fromCloudResult == Result.Success) {
                                future.complete(Result.NotAvailable)
                            } else {
                                future.complete(fromCloudResult)
                            }
                        } else {
                            future.complete(Result.Error(UnknownException("null returns when storing to local")))
                        }
                    }
                }
            }
        }
    }
}
