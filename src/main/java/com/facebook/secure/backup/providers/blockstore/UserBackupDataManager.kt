package com.facebook.secure.backup.providers.blockstore

import com.facebook.secure.backup.contracts.BackupDataEntry
import com.facebook.secure.backup.contracts.BackupDataFeatureEntry
import com.facebook.secure.backup.contracts.BackupDataModel
import com.facebook.secure.backup.contracts.Feature

/** Reads and edits one user's feature data inside the single blob that holds every user's entries. */
class UserBackupDataManager(private val serializer: BackupDataSerializer) {

    /** The feature's bytes for the user, or null when the blob holds none. */
    fun read(stored: ByteArray, userId: String, feature: Feature): ByteArray? =
        serializer.deserialize(stored).entries
            .firstOrNull { it.userId == userId }
            ?.features
            ?.firstOrNull { it.feature == feature.id }
            ?.backupData

    /**
     * The blob with the user's feature set to data, or removed when data is null. Other users and
     * features are kept; a user left with no features is dropped.
     */
    fun write(stored: ByteArray, userId: String, feature: Feature, data: ByteArray?): ByteArray {
        val entries = serializer.deserialize(stored).entries.toMutableList()
        val index = entries.indexOfFirst { it.userId == userId }
        val features =
            if (index >= 0) {
                entries[index].features.filter { it.feature != feature.id }.toMutableList()
            } else {
                mutableListOf()
            }
        if (data != null) {
            features.add(BackupDataFeatureEntry(feature.id, data))
        }
        when {
            index >= 0 && features.isEmpty() -> entries.removeAt(index)
            index >= 0 -> entries[index] = BackupDataEntry(userId, features)
            features.isNotEmpty() -> entries.add(BackupDataEntry(userId, features))
        }
        return serializer.serialize(BackupDataModel(entries))
    }
}
