/*
 * Declares the application-scoped preference cache: lookups by single key or by prefix, a full
 * snapshot, batched changes and removals, and clearing. Listeners can be registered for value
 * changes and for durable-storage syncs, and each listener receives the affected keys. Work can be
 * handed over with post.
 */
package com.facebook.prefs.shared.cache

import android.app.Application
import com.facebook.inject.RequiresBinding
import com.facebook.inject.ScopedOn
import com.facebook.prefs.shared.PrefKey
import java.util.SortedMap

/**
 * Cache of preference values keyed by [PrefKey].
 */
@ScopedOn(Application::class)
@RequiresBinding
interface IFbSharedPreferencesCache {
    fun addOnChangesCallback(onChangesCallback: OnChangesCallback)

    fun addOnDurableStorageSyncCallback(onDurableStorageSyncCallback: OnDurableStorageSyncCallback)

    fun applyChanges(changes: Map<PrefKey, Any?>, removedKeys: Collection<PrefKey>, queueToCache: Boolean)

    fun clear()

    fun getAllEntries(): SortedMap<String, Any>

    fun getEntriesWithPrefix(prefKey: PrefKey): SortedMap<PrefKey, Any?>

    fun getValue(key: PrefKey): Any?

    fun isCached(key: PrefKey): Boolean

    fun post(runnable: Runnable)

    interface OnChangesCallback {
        fun onChanged(changes: Collection<PrefKey>)
    }

    interface OnDurableStorageSyncCallback {
        fun onDurableStorageSync(changes: Collection<PrefKey>)
    }
}
