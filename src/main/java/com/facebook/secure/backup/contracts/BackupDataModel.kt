/*
 * Wraps a list of BackupDataEntry values with list-based equality. fromJson builds one from an
 * "entries" array of objects in BackupDataEntry.toJson form.
 */
package com.facebook.secure.backup.contracts

import org.json.JSONObject

class BackupDataModel(val entries: List<BackupDataEntry>) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    if (other !is BackupDataModel) return false

    if (entries != other.entries) return false

    return true
  }

  override fun hashCode(): Int {
    return entries.hashCode()
  }

  override fun toString(): String {
    return "BackupDataModel(entries=$entries)"
  }

  companion object {
    fun fromJson(obj: JSONObject): BackupDataModel {
      // A missing "entries" key throws JSONException. An empty array yields a model with no
      // entries.
      val array = obj.getJSONArray("entries")
      val entries = mutableListOf<BackupDataEntry>()
      for (i in 0 until array.length()) {
        val entryJson = array.getJSONObject(i)
        entries.add(BackupDataEntry.fromJson(entryJson))
      }
      return BackupDataModel(entries)
    }
  }
}
