/*
 * Holds weak-listener registries for preference changes and for durable-storage syncs, each in an
 * exact-key and a prefix form. Registration sends a listener to each registry whose interface it
 * implements, so one object that implements both ends up in both. The prefix registries override
 * matching so that a key matches through isSubKeyOf against any registered prefix. Adding and
 * removing listeners is synchronized on the instance.
 */
package com.facebook.prefs.shared.impl

import com.facebook.common.listeners.AbstractWeakListenersManager
import com.facebook.prefs.shared.FbSharedPreferences
import com.facebook.prefs.shared.PrefKey

class PrefsListeners {

  internal open class FbOnChangeListenersManager :
      AbstractWeakListenersManager<PrefKey, FbSharedPreferences, FbSharedPreferences.OnSharedPreferenceChangeListener>() {
    override fun notifyListener(
        listener: FbSharedPreferences.OnSharedPreferenceChangeListener,
        fbSharedPreferences: FbSharedPreferences?,
        key: Any?,
    ) {
      // Throws if no preferences instance is passed; the key is cast to PrefKey.
      listener.onSharedPreferenceChanged(checkNotNull(fbSharedPreferences), key as PrefKey)
    }
  }

  internal class FbOnChangePrefixListenersManager : FbOnChangeListenersManager() {
    override fun matches(keys: Set<PrefKey>, key: PrefKey): Boolean {
      // A key matches when isSubKeyOf returns true for any registered prefix, not only on
      // equality.
      return keys.any { key.isSubKeyOf(it) }
    }
  }

  internal val changeListeners = FbOnChangeListenersManager()
  internal val prefixChangeListeners = FbOnChangePrefixListenersManager()

  internal open class FbOnDurableSyncListenersManager :
      AbstractWeakListenersManager<
          PrefKey,
          FbSharedPreferences,
          FbSharedPreferences.OnSharedPreferenceDurableStorageSyncListener,
      >() {
    override fun notifyListener(
        listener: FbSharedPreferences.OnSharedPreferenceDurableStorageSyncListener,
        fbSharedPreferences: FbSharedPreferences?,
        key: Any?,
    ) {
      // Durable sync listeners are not called from here.
    }
  }

  internal class FbOnDurableSyncPrefixListenersManager : FbOnDurableSyncListenersManager() {
    override fun matches(keys: Set<PrefKey>, key: PrefKey): Boolean {

      return keys.any { key.isSubKeyOf(it) }
    }
  }

  internal val durableSyncListeners = FbOnDurableSyncListenersManager()
  internal val durableSyncPrefixListeners = FbOnDurableSyncPrefixListenersManager()

  @Synchronized
  fun addListener(
      prefKeys: Set<PrefKey>,
      listener: FbSharedPreferences.SharedPreferencesListener,
  ) {
    // An empty set registers nothing; a listener that implements neither interface is ignored.
    for (key in prefKeys) {
      // Check if the listener conforms to more than one type of interface
      if (listener is FbSharedPreferences.OnSharedPreferenceChangeListener) {
        changeListeners.addListener(key, listener)
      }
      if (listener is FbSharedPreferences.OnSharedPreferenceDurableStorageSyncListener) {
        durableSyncListeners.addListener(key, listener)
      }
    }
  }

  /**
   * Not synchronized itself, but delegates to the synchronized overload.
   */
  fun addListener(prefKey: PrefKey, listener: FbSharedPreferences.SharedPreferencesListener) {
    addListener(setOf(prefKey), listener)
  }

  @Synchronized
  fun addListenerToPrefixSubscribers(
      prefKeyPrefix: PrefKey,
      listener: FbSharedPreferences.SharedPreferencesListener,
  ) {
    if (listener is FbSharedPreferences.OnSharedPreferenceChangeListener) {
      prefixChangeListeners.addListener(prefKeyPrefix, listener)
    }
    if (listener is FbSharedPreferences.OnSharedPreferenceDurableStorageSyncListener) {
      durableSyncPrefixListeners.addListener(prefKeyPrefix, listener)
    }
  }

  @Synchronized
  fun removeListener(prefKey: PrefKey, listener: FbSharedPreferences.SharedPreferencesListener) {
    if (listener is FbSharedPreferences.OnSharedPreferenceChangeListener) {
      changeListeners.removeListener(prefKey, listener)
      // Removal clears both the exact and the prefix registry, so the same call undoes either kind
      // of registration for that key.
      prefixChangeListeners.removeListener(prefKey, listener)
    }
    if (listener is FbSharedPreferences.OnSharedPreferenceDurableStorageSyncListener) {
      durableSyncListeners.removeListener(prefKey, listener)
      durableSyncPrefixListeners.removeListener(prefKey, listener)
    }
  }
}
