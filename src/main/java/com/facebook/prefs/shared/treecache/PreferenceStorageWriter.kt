/*
 * Collects pending writes and removals from the tree cache and pushes them to storage on a
 * scheduled executor, either at once or after writeDelay milliseconds. Callers queue under
 * enqueueLock. The sync task swaps out both queues under the same lock, applies them to storage
 * and, if configured, to the startup cache, then reports the synced keys to the durable sync
 * callback. No sync is scheduled or run until applyTweaks sets syncReady, which also flushes
 * everything queued so far at once.
 */
package com.facebook.prefs.shared.treecache

import android.app.Application
import com.facebook.common.collectlite.ArraySet
import com.facebook.debug.log.BLog
import com.facebook.debug.tracer.Tracer
import com.facebook.inject.ScopedOn
import com.facebook.kinject.ApplicationScope
import com.facebook.kinject.KInjector
import com.facebook.kinject.Ultralight
import com.facebook.prefs.shared.PrefKey
import com.facebook.prefs.shared.cache.FbSharedPreferencesStartupCache
import com.facebook.prefs.shared.cache.IFbSharedPreferencesCache
import com.facebook.prefs.shared.config.FbSharedPreferencesConfig
import com.facebook.prefs.shared.storage.FbSharedPreferencesStorage
import com.facebook.prefs.shared.tweaker.FbSharedPreferencesTweaker
import com.facebook.telemetry.ueinterface.UnexpectedEventReporter
import com.facebook.ultralight.Inject
import com.facebook.ultralight.UL
import java.util.HashMap
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock
import javax.annotation.concurrent.GuardedBy

/**
 * Encapsulates the resources to schedule writing data to storage.
 */
@ScopedOn(Application::class)
class PreferenceStorageWriter @Inject constructor(private val kinjector: KInjector) : FbSharedPreferencesTweaker {
    /**
     * Called on the executor thread after each non-empty sync with the keys just written or
     * removed.
     */
    var durableStorageSyncCallback: IFbSharedPreferencesCache.OnDurableStorageSyncCallback? = null
    /**
     * syncScheduled limits pending delayed syncs to one; syncReady blocks every sync until
     * applyTweaks.
     */
    @Volatile private var syncScheduled = false
    @Volatile private var syncReady = false

    private val executorService: ScheduledExecutorService by Ultralight.getLazy(UL.id.scheduledExecutorService, kinjector.injectionContext)
    private val storage: FbSharedPreferencesStorage by Ultralight.getLazy(UL.id.fbSharedPreferencesStorage, kinjector.injectionContext)
    private val startupCache: FbSharedPreferencesStartupCache by ApplicationScope.getLazy(UL.id.fbSharedPreferencesStartupCache)
    private val writeDelay: Int by Ultralight.getLazy(UL.id.prefsWriteDelay, kinjector.injectionContext)
    private val config: FbSharedPreferencesConfig by ApplicationScope.getLazy(UL.id.fbSharedPreferencesConfig)
    private val unexpectedEventReporter: UnexpectedEventReporter by Ultralight.getLazy(UL.id.unexpectedEventReporter, kinjector.injectionContext)

    /**
     * The tree cache holds this lock while it updates the tree and queues, and the sync task holds
     * it while swapping the queues, so a sync never sees half of one applyChanges call.
     */
    val enqueueLock: ReentrantLock = ReentrantLock()
    @GuardedBy("enqueueLock")
    var pendingWrites: MutableMap<PrefKey, Any> = HashMap(16)
    @GuardedBy("enqueueLock")
    var pendingRemovals: MutableCollection<PrefKey> = ArraySet(4)

    /**
     * Callers must hold enqueueLock; the last call for a key wins, so queueWrite(k, 1) and then
     * queueRemove(k) leave only the removal.
     */
    fun queueWrite(key: PrefKey, value: Any) {
        pendingWrites[key] = value
        pendingRemovals.remove(key)
    }

    fun queueRemove(removedKey: PrefKey) {
        pendingRemovals.add(removedKey)
        pendingWrites.remove(removedKey)
    }

    /**
     * Runs the storage adjustment on the executor, then calls onComplete on the same thread.
     */
    fun adjustExternalValues(relevant: Map<String, Any>, onComplete: Runnable) {
        executorService.execute(Runnable {
            storage.adjustExternalValues(relevant)
            onComplete.run()
        })
    }

    fun schedulePendingSyncWithStorage(immediate: Boolean) {
        // An immediate request is scheduled even when a delayed one is already pending.
        if (!immediate && syncScheduled) {
            return
        }
        // Before applyTweaks nothing is scheduled; changes stay queued.
        if (!syncReady) {
            return
        }
        syncScheduled = true

        executorService.schedule(
            Runnable {
                // Checked again when the task runs, so a task that runs without syncReady does
                // nothing.
                if (syncReady) {
                    try {
                        Tracer.beginSection("PreferenceStorageWriter.syncWithStorage")

                        try {
                            val pendingWrites: Map<PrefKey, Any>
                            val pendingRemovals: Collection<PrefKey>
                            enqueueLock.lock()
                            try {
                                // Cleared before the swap, so a change queued after it schedules
                                // another sync.
                                syncScheduled = false
                                pendingWrites = this.pendingWrites
                                pendingRemovals = this.pendingRemovals
                                this@PreferenceStorageWriter.pendingWrites = HashMap(16)
                                this@PreferenceStorageWriter.pendingRemovals = ArraySet(4)
                            } finally {
                                enqueueLock.unlock()
                            }
                            // An empty swap returns at once; the finally blocks still end the
                            // trace section and clear syncScheduled.
                            if (pendingWrites.isEmpty() && pendingRemovals.isEmpty()) {
                                return@Runnable
                            }

                            // Storage is written outside enqueueLock, so new changes can be queued
                            // meanwhile into the fresh maps.
                            storage.applyChanges(pendingWrites, pendingRemovals, false)
                            if (config.shouldWriteToStartupCache()) {
                                startupCache.applyChanges(pendingWrites, pendingRemovals, true)
                            }
                            val syncKeys = pendingWrites.keys + pendingRemovals
                            val durableStorageSyncCallback = this@PreferenceStorageWriter.durableStorageSyncCallback
                            if (durableStorageSyncCallback != null) {
                                durableStorageSyncCallback.onDurableStorageSync(syncKeys)
                            }
                        } finally {
                            Tracer.endSection()
                        }
                    } catch (e: Throwable) {
                        BLog.e(TAG, e, "FbSharedPreferences storage sync failed!")
                        unexpectedEventReporter.create(SHARED_PREFS_SYNC_FAIL, "fail").setThrowable(e).report()
                        throw e
                    } finally {
                        // Cleared on every path so the next change can schedule a sync.
                        syncScheduled = false;
                    }
                }
            },
            (if (immediate) 0 else writeDelay).toLong(),
            TimeUnit.MILLISECONDS)
    }

    /**
     * Sets syncReady and schedules an immediate sync, flushing any changes queued before this
     * point.
     */
    override fun applyTweaks() {
        syncReady = true
        if (syncReady) {
            schedulePendingSyncWithStorage(true)
        }
    }

    companion object {
        private const val TAG = "PreferenceStorageWriter"
        private const val SHARED_PREFS_SYNC_FAIL = 817892289
    }
}
