package com.facebook.secure.backup.providers.blockstore

import com.facebook.secure.backup.contracts.BackupDataModel
import org.json.JSONArray
import org.json.JSONObject

/** A BackupDataModel as the UTF-8 JSON bytes kept in Block Store. */
class BackupDataSerializer {
    fun serialize(model: BackupDataModel): ByteArray {
        val entries = JSONArray()
        for (entry in model.entries) {
            entries.put(entry.toJson())
        }
        return JSONObject().put("entries", entries).toString().toByteArray(Charsets.UTF_8)
    }

    /** Empty bytes (nothing stored yet) read as a model with no entries; malformed JSON throws JSONException. */
    fun deserialize(bytes: ByteArray): BackupDataModel =
        if (bytes.isEmpty()) {
            BackupDataModel(emptyList())
        } else {
            BackupDataModel.fromJson(JSONObject(String(bytes, Charsets.UTF_8)))
        }
}
