/*
 * Keeps every preference in memory in a string-keyed sorted map guarded by a fair read-write lock,
 * and forwards each real change to PreferenceStorageWriter to be written later. Reads look up or
 * copy under the read lock, and values equal to the external marker are then resolved through
 * PrefsExternalValueStorage. applyChanges takes the writer's enqueueLock first and the write lock
 * second, so a tree update and its queued write or removal happen together. A sync is scheduled
 * and the change callback notified only after both locks are released. Methods that take the write
 * lock first drop the calling thread's read holds, because a read hold cannot be upgraded, and
 * take them back before releasing it.
 */
package com.facebook.prefs.shared.treecache

import android.app.Application
import com.facebook.debug.tracer.Tracer
import com.facebook.inject.ScopedOn
import com.facebook.kinject.ApplicationScope
import com.facebook.kinject.KInjector
import com.facebook.prefs.shared.PrefKey
import com.facebook.prefs.shared.cache.IFbSharedPreferencesCache
import com.facebook.prefs.shared.impl.PrefsExternalValueStorage
import com.facebook.prefs.shared.storage.FbSharedPreferencesStorage
import com.facebook.ultralight.Inject
import com.facebook.ultralight.UL
import java.util.SortedMap
import java.util.TreeMap
import java.util.concurrent.locks.ReentrantReadWriteLock

/**
 * An implementation of a [IFbSharedPreferencesCache] that keeps the preferences in a sorted
 * tree. In addition, the cache also manages when to Write the data to storage via
 * [PreferenceStorageWriter].
 */
@ScopedOn(Application::class)
class FbSharedPreferencesTreeCache @Inject constructor(private val kinjector: KInjector) : IFbSharedPreferencesCache, FbSharedPreferencesStorage.ExternalValuePersistenceCallback {
    /**
     * Only one callback is kept; a later addOnChangesCallback replaces the earlier one.
     */
    private var onChangesCallback: IFbSharedPreferencesCache.OnChangesCallback? = null
    private val storage: FbSharedPreferencesStorage by ApplicationScope.getLazy(UL.id.fbSharedPreferencesStorage)
    private val storageWriter: PreferenceStorageWriter by ApplicationScope.getLazy(UL.id.preferenceStorageWriter)
    private val externalValueStorage: PrefsExternalValueStorage by ApplicationScope.getLazy(UL.id.prefsExternalValueStorage)
    /**
     * The true argument makes the lock fair, so waiting threads get it roughly in arrival order.
     */
    private val lock: ReentrantReadWriteLock = ReentrantReadWriteLock(true)
    /* GuardedBy lock */
    val tree: TreeMap<String, Any> = TreeMap()

    /**
     * Should run before other calls, since the tree starts empty and is handed to storage only
     * here.
     */
    override fun init() {
        storage.applyValues(tree)
        storage.setExternalValuePersistenceCallback(this)
    }

    override fun addOnChangesCallback(callback: IFbSharedPreferencesCache.OnChangesCallback) {
        onChangesCallback = callback
    }

    override fun isCached(prefKey: PrefKey): Boolean {
        val readLock = lock.readLock()
        readLock.lock()
        try {
            return tree.containsKey(prefKey.toString())
        } finally {
            readLock.unlock()
        }
    }

    /**
     * The lookup happens under the read lock, but resolveValue runs after it is released, so a
     * read from external storage never holds the lock.
     */
    override fun getValue(prefKey: PrefKey): Any? {
        val readLock = lock.readLock()
        readLock.lock()
        val o: Any?
        try {
            o = tree[prefKey.toString()]
        } finally {
            readLock.unlock()
        }
        return resolveValue(prefKey, o)
    }

    /**
     * Because the tree is sorted, every key with the prefix sits in one run starting at
     * tailMap(prefix); with keys "/a/b", "/a/c" and "/b" and prefix "/a/", the loop takes the
     * first two and breaks at "/b".
     */
    override fun getEntriesWithPrefix(prefKey: PrefKey): SortedMap<PrefKey, Any> {
        val stringKey = prefKey.toString()
        val sm = TreeMap<PrefKey, Any>()
        val readLock = lock.readLock()
        readLock.lock()
        try {
            val submap = tree.tailMap(stringKey)
            for (entry in submap.entries) {
                if (entry.key.startsWith(stringKey)) {
                    val currentPrefKey = PrefKey(entry.key)
                    val value = resolveValue(currentPrefKey, entry.value)
                    // Entries whose external value resolves to null are left out of the result.
                    if (value != null) {
                        sm[currentPrefKey] = value
                    }
                } else {
                    break
                }
            }
        } finally {
            readLock.unlock()
        }
        return sm
    }

    override fun applyChanges(
            modifiedPreferences: Map<PrefKey, Any>,
            removedPreferences: Collection<PrefKey>,
            immediate: Boolean) {
        // Nothing is locked, scheduled or reported when both inputs are empty.
        if (modifiedPreferences.isEmpty() && removedPreferences.isEmpty()) {
            return
        }

        val changedPrefs = ArrayList<PrefKey>(modifiedPreferences.size + removedPreferences.size)
        val enqueueLock = storageWriter.enqueueLock
        enqueueLock.lock()
        try {
            // Read holds of this thread are released before taking the write lock and restored afterwards.
            val readLock = lock.readLock()
            // When the thread already holds the write lock, its read holds are kept, since it can
            // already write.
            var myHoldCount = 0
            if (lock.writeHoldCount == 0) {
                myHoldCount = lock.readHoldCount
            }
            // With no read holds, 0..-1 is empty and nothing is unlocked.
            for (i in 0..myHoldCount - 1) {
                readLock.unlock()
            }
            val writeLock = lock.writeLock()
            writeLock.lock()
            try {
                for ((prefKey, newValue) in modifiedPreferences) {
                    val key = prefKey.toString()
                    val previous = tree.put(key, newValue)
                    // Compared with equals, so putting "x" over an equal "x" queues nothing and
                    // reports no change.
                    if (previous != newValue) {
                        changedPrefs.add(prefKey)
                        storageWriter.queueWrite(prefKey, newValue)
                    }
                }
                for (prefKey in removedPreferences) {
                    val key = prefKey.toString()
                    val previous = tree.remove(key)
                    // Removing a key that was not in the tree queues no removal.
                    if (previous != null) {
                        changedPrefs.add(prefKey)
                        storageWriter.queueRemove(prefKey)
                    }
                }
            } finally {
                // Read holds are taken back while the write lock is still held, which
                // ReentrantReadWriteLock allows as a downgrade, so another writer cannot get in
                // between.
                for (i in 0..myHoldCount - 1) {
                    readLock.lock()
                }
                writeLock.unlock()
            }
        } finally {
            enqueueLock.unlock()
        }
        // Scheduling and the callback happen outside both locks, and only when at least one key
        // changed.
        if (!changedPrefs.isEmpty()) {
            storageWriter.schedulePendingSyncWithStorage(immediate)
            onChangesCallback?.onChanged(changedPrefs)
        }
    }

    /**
     * Gathers, under the write lock, every entry that is the marker or is too long to keep inline.
     */
    override fun adjustExternalValues(onComplete: Runnable) {
        Tracer.beginSection("FbSharedPreferencesTreeCache.adjustExternalValues")
        try {
            val readLock = lock.readLock()
            var myHoldCount = 0
            if (lock.writeHoldCount == 0) {
                myHoldCount = lock.readHoldCount
            }

            for (i in 0..myHoldCount - 1) {
                readLock.unlock()
            }

            val writeLock = lock.writeLock()
            writeLock.lock()

            try {
                val writer = storageWriter
                val external = mutableMapOf<String, Any>()
                for (entry in tree.entries) {
                    // An entry counts as external if it is the marker itself or its value is too
                    // long to keep inline.
                    if (entry.value == FbSharedPreferencesStorage.externalValueMarker || externalValueStorage.isLengthExceeded(entry.value)) {
                        external[entry.key] = entry.value
                    }
                }
                // The writer only hands the work to its executor, so the write lock is held while
                // collecting, not while storage adjusts; onComplete runs later on that executor.
                writer.adjustExternalValues(external, onComplete)

            } finally {
                for (i in 0..myHoldCount - 1) {
                    readLock.lock()
                }
                writeLock.unlock()
            }
        } finally {
            Tracer.endSection()
        }
    }

    override fun addOnDurableStorageSyncCallback(callback: IFbSharedPreferencesCache.OnDurableStorageSyncCallback) {
        storageWriter.durableStorageSyncCallback = callback
    }

    override fun getAllEntries(): SortedMap<String, Any> {
        val readLock = lock.readLock()
        readLock.lock()
        try {
            // Returns a copy, so callers can't change the tree; marker values come back
            // unresolved.
            return TreeMap(tree)
        } finally {
            readLock.unlock()
        }
    }

    override fun resetIfMatches(key: String, value: String) {
        val readLock = lock.readLock()
        var myHoldCount = 0;
        if (lock.writeHoldCount == 0) {
            myHoldCount = lock.readHoldCount
        }
        for (i in 0..myHoldCount - 1) {
            readLock.unlock()
        }


        val writeLock = lock.writeLock()
        writeLock.lock()

        try {
            // Only when the current value equals the given one is it swapped for the marker; for
            // tree["k"] = "abc", resetIfMatches("k", "abc") stores the marker, and later reads of
            // "k" go to external storage.
            if (tree.get(key) == value) {
                tree.put(key, FbSharedPreferencesStorage.externalValueMarker)
            }
        } finally {
            for (i in 0..myHoldCount - 1) {
                readLock.lock()
            }
            writeLock.unlock()
        }
    }

    override fun restoreExternalValue(key: String, value: String?) {
        val readLock = lock.readLock()
        var myHoldCount = 0
        if (lock.writeHoldCount == 0) {
            myHoldCount = lock.readHoldCount
        }

        for (i in 0..myHoldCount - 1) {
            readLock.unlock()
        }
        val writeLock = lock.writeLock()
        writeLock.lock()

        try {
            // Acts only while the key still holds the marker, so a value set through applyChanges
            // in the meantime is not overwritten; a null value removes the key.
            if (tree[key] == FbSharedPreferencesStorage.externalValueMarker) {
                if (value == null) {
                    tree.remove(key)
                } else {
                    tree[key] = value
                }
            }
        } finally {
            for (i in 0..myHoldCount - 1) {
                readLock.lock()
            }
            writeLock.unlock()
        }
    }

    // Values marked as external are not held in the tree and are read from the external value storage.
    private fun resolveValue(prefKey: PrefKey, currentValue: Any?): Any? {
        // Compared by equality, as a marker read back from storage is a new string, not this instance.
        if (currentValue != FbSharedPreferencesStorage.externalValueMarker) return currentValue
        return externalValueStorage.readExternalValue(prefKey.toString())
    }
}
