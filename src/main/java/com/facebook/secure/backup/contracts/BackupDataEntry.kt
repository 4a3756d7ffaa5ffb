/*
 * Holds one user id with its feature entries and converts them to and from org.json objects.
 * toJson writes each feature as an object with "feature" and "bd" keys, where "bd" holds the bytes
 * as unwrapped Base64. fromJson reads the "userId" and "features" keys and passes each feature
 * object to BackupDataFeatureEntry.fromJson, which accepts that same "bd" form.
 */
package com.facebook.secure.backup.contracts

import android.util.Base64
import org.json.JSONArray
import org.json.JSONObject

class BackupDataEntry(var userId: String, var features: List<BackupDataFeatureEntry>) {
  fun toJson(): JSONObject {
    val obj = JSONObject()
    val array = JSONArray()
    for (feature in features) {
      val featureJson = JSONObject()
      featureJson.put("feature", feature.feature)
      // NO_WRAP keeps the Base64 on one line. The Base64.DEFAULT decode in BackupDataFeatureEntry
      // accepts this form.
      featureJson.put("bd", Base64.encodeToString(feature.backupData, Base64.NO_WRAP))
      array.put(featureJson)
    }
    obj.put("userId", userId)
    obj.put("features", array)
    return obj
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    if (other !is BackupDataEntry) return false

    if (userId != other.userId) return false
    // List equality compares elements with BackupDataFeatureEntry.equals, which compares byte
    // contents.
    if (features != other.features) return false

    return true
  }

  override fun hashCode(): Int {
    return 31 * userId.hashCode() + features.hashCode()
  }

  override fun toString(): String {
    return "BackupDataEntry(userId=$userId, features=$features)"
  }

  companion object {
    fun fromJson(obj: JSONObject): BackupDataEntry {
      // getString and getJSONArray throw JSONException when a key is missing, so incomplete
      // objects are rejected.
      val userId = obj.getString("userId")
      val array = obj.getJSONArray("features")
      val features = mutableListOf<BackupDataFeatureEntry>()
      for (i in 0 until array.length()) {
        val featureJson = array.getJSONObject(i)
        features.add(BackupDataFeatureEntry.fromJson(featureJson))
      }
      return BackupDataEntry(userId, features)
    }
  }
}
