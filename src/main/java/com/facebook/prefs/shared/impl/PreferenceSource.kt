package com.facebook.prefs.shared.impl

import com.facebook.common.util.TriState
import com.facebook.prefs.shared.PrefKey
import java.util.SortedMap

/** FOR INTERNAL USE ONLY. Exposes the implementation of the "FbSharedPreferences" concept. */
interface PreferenceSource {
  /** Checks whether a value is stored for `prefKey`. */
  operator fun contains(prefKey: PrefKey): Boolean
  // Below methods help in reading the values from cache.

  /** Gets the string preference for `prefKey`. */
  fun getString(prefKey: PrefKey, defaultValue: String): String

  /**
   * Returns null when no String is stored for prefKey, including when a value of another type is
   * stored.
   */
  fun getStringOrNull(prefKey: PrefKey): String?

  /** Gets the boolean preference for `prefKey`. */
  fun getBoolean(prefKey: PrefKey, defaultValue: Boolean): Boolean

  /** Gets the boolean preference for `prefKey` in triState format. */
  fun getTriState(prefKey: PrefKey): TriState

  /** Gets the int preference for `prefKey`. */
  fun getInt(prefKey: PrefKey, defaultValue: Int): Int

  /** Gets the long preference for `prefKey`. */
  fun getLong(prefKey: PrefKey, defaultValue: Long): Long

  /** Gets the float preference for `prefKey`. */
  fun getFloat(prefKey: PrefKey, defaultValue: Float): Float

  // Get the keys under a specific key
  fun getKeys(prefKey: PrefKey): Set<PrefKey>

  // Read values from the cache directly
  fun getValue(prefKey: PrefKey): Any?

  fun getEntriesWithPrefix(prefKey: PrefKey): SortedMap<PrefKey, Any>
}
