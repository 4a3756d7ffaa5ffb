/*
 * Keeps an in-memory copy of every preference in a sorted map keyed by the preference's string
 * key, guarded by a fair read-write lock. readFromStorageAndInitialize fills the map from storage,
 * and the typed getters and prefix queries then read it under the read lock. updateAndGetChanges
 * applies a batch of writes and removals under the write lock and returns only the entries that
 * actually changed. Because keys are sorted, all keys that share a prefix sit next to each other
 * in the map.
 */
package com.facebook.prefs.shared.impl

import android.app.Application
import com.facebook.common.util.TriState
import com.facebook.inject.ScopedOn
import com.facebook.kinject.ApplicationScope
import com.facebook.kinject.KInjector
import com.facebook.prefs.shared.PrefKey
import com.facebook.prefs.shared.storage.FbSharedPreferencesStorage
import com.facebook.ultralight.Inject
import com.facebook.ultralight.UL
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.SortedMap
import java.util.TreeMap
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read
import kotlin.concurrent.write

/**
 * A tree backed in-memory cache for Shared Preferences. This maintains a TreeMap that has log(n)
 * lookup times, and can support key filtering using the stem of the key.
 */
@ScopedOn(Application::class)
class FbSharedPreferencesTreeCache @Inject constructor(private val kinjector: KInjector) :
    PreferenceSource {
  private val storage: FbSharedPreferencesStorage by
      ApplicationScope.lazyInstance(UL.id.fbSharedPreferencesStorage)
  /**
   * Fair mode grants the lock in roughly arrival order, so a waiting writer is not starved by a
   * steady stream of readers.
   */
  private val lock = ReentrantReadWriteLock(true)
  /** The actual values, wrapped in a TreeMap */
  private val cache = TreeMap<String, Any>()

  /** Loads every stored preference into the cache. */
  fun readFromStorageAndInitialize() {
    // The write lock keeps readers from seeing the map while storage.applyValues is still filling
    // it.
    lock.write { storage.applyValues(cache) }
  }

  override fun contains(prefKey: PrefKey): Boolean =
      lock.read { cache.containsKey(prefKey.key) }

  override fun getString(prefKey: PrefKey, defaultValue: String): String {
    val value = getValue(prefKey)

    // A missing key and a value of any other type both give defaultValue.
    return value as? String ?: defaultValue
  }

  override fun getStringOrNull(prefKey: PrefKey): String? {
    val value = getValue(prefKey)
    return if (value is String) {
      value
    } else {
      null
    }
  }

  override fun getBoolean(prefKey: PrefKey, defaultValue: Boolean): Boolean {
    val value = getValue(prefKey)

    return value as? Boolean ?: defaultValue
  }

  override fun getTriState(prefKey: PrefKey): TriState {
    val value = getValue(prefKey)
    // A missing or non-Boolean value reaches TriState.valueOf as null.
    return TriState.valueOf(value as? Boolean)
  }

  override fun getInt(prefKey: PrefKey, defaultValue: Int): Int {
    val value = getValue(prefKey)

    return value as? Int ?: defaultValue
  }

  override fun getLong(prefKey: PrefKey, defaultValue: Long): Long {
    val value = getValue(prefKey)

    // A value stored with another type also yields the default: a boxed Int 5 read through getLong
    // fails the Long cast and returns defaultValue.
    return value as? Long ?: defaultValue
  }

  override fun getFloat(prefKey: PrefKey, defaultValue: Float): Float {
    val value = getValue(prefKey)

    return value as? Float ?: defaultValue
  }

  // Returns all keys under a specific key
  override fun getKeys(prefKey: PrefKey): Set<PrefKey> = getEntriesWithPrefix(prefKey).keys

  override fun getValue(prefKey: PrefKey): Any? = lock.read { cache[prefKey.key] }

  override fun getEntriesWithPrefix(prefKey: PrefKey): SortedMap<PrefKey, Any> {
    val set = TreeMap<PrefKey, Any>()
    lock.read {
      // tailMap starts at the first key not smaller than the prefix and runs to the end of the
      // map, and startsWith keeps only the keys under the prefix: for prefix "/a/" with keys
      // "/a/x" and "/b", the tail holds both but only "/a/x" is returned.
      cache.tailMap(prefKey.key).forEach {
        if (it.key.startsWith(prefKey.key)) {
          set[PrefKey(it.key)] = it.value
        }
      }
    }
    return set
  }

  /** Update the cache directly with the updated changes */
  fun updateAndGetChanges(
      modifiedPreferences: Map<PrefKey, Any>,
      removedPreferences: Collection<PrefKey>
  ): Pair<Map<PrefKey, Any>, List<PrefKey>> {
    val changedPrefs = HashMap<PrefKey, Any>(modifiedPreferences.size)
    val removedPrefs = ArrayList<PrefKey>(removedPreferences.size)

    val readLock = lock.readLock()
    // Release the read holds of the current thread so that the write lock can be acquired
    val readsToRelease = if (lock.writeHoldCount == 0) lock.readHoldCount else 0
    repeat(readsToRelease) { readLock.unlock() }

    val writeLock = lock.writeLock()
    writeLock.lock()
    try {
      for ((prefKey, value) in modifiedPreferences) {
        // put returns the old value, so rewriting an equal value is not reported: with "k"=1
        // cached, putting 1 reports nothing and putting 2 reports k.
        if (cache.put(prefKey.key, value) != value) {
          changedPrefs[prefKey] = value
        }
      }
      for (removed in removedPreferences) {
        // Only keys that were present in the cache count as removed.
        if (cache.remove(removed.key) != null) {
          removedPrefs.add(removed)
        }
      }
    } finally {
      // Read holds are taken back before the write lock is released, a downgrade the lock permits,
      // so the caller leaves with the same holds it came in with.
      repeat(readsToRelease) { readLock.lock() }
      writeLock.unlock()
    }

    return changedPrefs to removedPrefs
  }

  /**
   * Returns a copy built under the read lock, and the LinkedHashMap keeps the cache's sorted key
   * order.
   */
  fun filterEntries(predicate: (Map.Entry<String, Any>) -> Boolean): Map<String, Any> =
      lock.read { cache.filterTo(LinkedHashMap(), predicate) }
}
