package com.facebook.prefs.shared.impl

import com.facebook.prefs.shared.FbSharedPreferences
import com.facebook.prefs.shared.PrefKey

/**
 * Gathers puts and removals; commit hands them to the store in one change. A put of a null string
 * removes the key.
 */
internal class EditorImpl(private val prefs: FbSharedPreferencesImpl) : FbSharedPreferences.Editor {
  private val modified = HashMap<PrefKey, Any>()
  private val removed = HashSet<PrefKey>()

  private fun put(prefKey: PrefKey, value: Any): FbSharedPreferences.Editor {
    removed.remove(prefKey)
    modified[prefKey] = value
    return this
  }

  override fun putString(prefKey: PrefKey, value: String?): FbSharedPreferences.Editor =
      if (value == null) remove(prefKey) else put(prefKey, value)

  override fun putBoolean(prefKey: PrefKey, value: Boolean) = put(prefKey, value)

  override fun putInt(prefKey: PrefKey, value: Int) = put(prefKey, value)

  override fun putLong(prefKey: PrefKey, value: Long) = put(prefKey, value)

  override fun putFloat(prefKey: PrefKey, value: Float) = put(prefKey, value)

  override fun putObject(prefKey: PrefKey, value: Any) = put(prefKey, value)

  override fun remove(prefKey: PrefKey): FbSharedPreferences.Editor {
    modified.remove(prefKey)
    removed.add(prefKey)
    return this
  }

  override fun removeAll(prefKeys: Collection<PrefKey>): FbSharedPreferences.Editor {
    prefKeys.forEach { remove(it) }
    return this
  }

  override fun clearEntriesUnder(prefKey: PrefKey): FbSharedPreferences.Editor =
      removeAll(prefs.getKeysUnder(prefKey))

  override fun clear(): FbSharedPreferences.Editor = clearEntriesUnder(PrefKey(""))

  override fun commit() {
    prefs.commitChanges(HashMap(modified), HashSet(removed), false, false)
  }

  override fun commitImmediately() {
    prefs.commitChanges(HashMap(modified), HashSet(removed), true, false)
  }
}
