package com.facebook.prefs.shared.impl

import com.facebook.common.listeners.AbstractWeakListenersManager
import com.facebook.prefs.shared.FbSharedPreferences
import com.facebook.prefs.shared.PrefKey

class PrefsListeners {

  /**
   * Open so the prefix subclass can replace only the key matching.
   */
  internal open class FbOnChangeListenersManager :
      AbstractWeakListenersManager<FbSharedPreferences.OnSharedPreferenceChangeListener, FbSharedPreferences, PrefKey>(
          null
      ) {
    override fun notifyChanged(
        listener: FbSharedPreferences.OnSharedPreferenceChangeListener,
        fbSharedPreferences: FbSharedPreferences,
        key: PrefKey,
    ) {
      listener.onSharedPreferenceChanged(fbSharedPreferences, key)
    }
  }

  internal class FbOnChangePrefixListenersManager : FbOnChangeListenersManager() {
    /**
     * Matches when the changed key is a sub-key of any registered key, not only an exact one.
     */
    override fun matches(keys: Set<PrefKey>, key: PrefKey): Boolean {
      return keys.any { key.isSubKeyOf(it) }
    }
  }

  internal val changeListeners = FbOnChangeListenersManager()
  internal val prefixChangeListeners = FbOnChangePrefixListenersManager()

  internal open class FbOnDurableSyncListenersManager :
      AbstractWeakListenersManager<
          FbSharedPreferences.OnSharedPreferenceDurableStorageSyncListener,
          FbSharedPreferences,
          PrefKey,
      >(
          null
      ) {
    override fun notifyChanged(
        listener: FbSharedPreferences.OnSharedPreferenceDurableStorageSyncListener,
        fbSharedPreferences: FbSharedPreferences,
        key: PrefKey,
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

  /**
   * Locks on this PrefsListeners instance, so concurrent registrations are serialized.
   */
  @Synchronized
  fun addListener(
      prefKeys: Set<PrefKey>,
      listener: FbSharedPreferences.SharedPreferencesListener,
  ) {
    // A listener that implements both interfaces is registered in both exact-key managers for each
    // key. The prefix managers are never filled here.
    for (key in prefKeys) {
      // Check if the listener conforms to more than one type of interface
      if (listener is FbSharedPreferences.OnSharedPreferenceChangeListener) {
        changeListeners.register(key, listener)
      }
      if (listener is FbSharedPreferences.OnSharedPreferenceDurableStorageSyncListener) {
        durableSyncListeners.register(key, listener)
      }
    }
  }
}
