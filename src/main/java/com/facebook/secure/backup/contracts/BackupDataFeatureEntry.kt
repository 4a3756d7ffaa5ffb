/*
 * Pairs a feature name with raw bytes. Equality and hashing follow the byte contents, and the JSON
 * reader accepts two encodings of those bytes.
 */
package com.facebook.secure.backup.contracts

import android.util.Base64
import org.json.JSONObject

class BackupDataFeatureEntry(var feature: String, var backupData: ByteArray) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    if (other !is BackupDataFeatureEntry) return false

    if (feature != other.feature) return false
    // contentEquals is used instead of ==, so entries whose bytes are equal but held in separate
    // arrays still compare equal. hashCode matches this through contentHashCode.
    if (!backupData.contentEquals(other.backupData)) return false

    return true
  }

  override fun hashCode(): Int {
    return 31 * feature.hashCode() + backupData.contentHashCode()
  }

  override fun toString(): String {
    return "BackupDataFeatureEntry(feature=$feature, backupData=${backupData.contentToString()})"
  }

  companion object {
    fun fromJson(obj: JSONObject): BackupDataFeatureEntry {
      val feature = obj.getString("feature")
      val backupData =
          if (obj.has("backupData")) {
            val array = obj.getJSONArray("backupData")
            ByteArray(array.length()) { i -> (array[i] as Int).toByte() }
          } else {
            Base64.decode(obj.getString("bd"), Base64.DEFAULT)
          }
      return BackupDataFeatureEntry(feature, backupData)
    }
  }
}
