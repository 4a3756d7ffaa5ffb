/*
 * Collects pending preference writes and removals in memory and flushes them in batches on a
 * scheduled executor. Callers holding enqueueLock record changes with enqueueUpdate or deleteValue
 * and then call schedulePendingSyncWithStorage, but nothing is flushed until applyTweaks marks the
 * writer as started. Each flush swaps the pending collections for empty ones under enqueueLock. It
 * then writes the external string values, the storage rows, the startup cache when the config asks
 * for it and the external value cleanup, and finally tells syncListener which keys changed.
 */
package com.facebook.prefs.shared.impl

import android.app.Application
import androidx.collection.ArraySet
import com.facebook.debug.log.BLog
import com.facebook.debug.tracer.Tracer
import com.facebook.inject.ScopedOn
import com.facebook.kinject.ApplicationScope
import com.facebook.kinject.KInjector
import com.facebook.kinject.Ultralight
import com.facebook.prefs.shared.PrefKey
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
import kotlin.concurrent.withLock

@ScopedOn(Application::class)
class PreferenceStorageWriter
@Inject
constructor(
  private val kinjector: KInjector
) : FbSharedPreferencesTweaker {
  private val executorService: ScheduledExecutorService by
      Ultralight.lazyInstance(UL.id.scheduledExecutorService, kinjector.injector)
  internal val storage: FbSharedPreferencesStorage by
      ApplicationScope.lazyInstance(UL.id.fbSharedPreferencesStorage)
  internal val startupCache: FbSharedPreferencesStartupCache by
      ApplicationScope.lazyInstance(UL.id.fbSharedPreferencesStartupCache)
  internal val externalValueStorage: PrefsExternalValueStorage by
      ApplicationScope.lazyInstance(UL.id.prefsExternalValueStorage)
  private val writeDelay: Int by Ultralight.lazyInstance(UL.id.prefsWriteDelay, kinjector.injector)
  internal val config: FbSharedPreferencesConfig by
      ApplicationScope.lazyInstance(UL.id.fbSharedPreferencesConfig)
  internal val unexpectedEventReporter: UnexpectedEventReporter by
      Ultralight.lazyInstance(UL.id.unexpectedEventReporter, kinjector.injector)
  // Guards the pending collections and syncSequence; the sync task holds it only while swapping
  // them out, so the storage writes run without it.
  internal val enqueueLock = ReentrantLock()
  internal var syncListener: ((Collection<PrefKey>) -> Unit)? = null
  // Until applyTweaks sets this, scheduling does nothing and any task already scheduled exits at
  // once, leaving the updates queued.
  @Volatile private var started = false

  /** Synchronization sequence identifier passed along with the external value writes. */
  @GuardedBy("enqueueLock") internal var syncSequence: Int = 0

  /** Map of updated preferences' values waiting to be synced to the storage. */
  @GuardedBy("enqueueLock")
  private var modifiedValues: MutableMap<PrefKey, Any> = HashMap(16)

  /** Map of updated preferences' values in their string representation. */
  @GuardedBy("enqueueLock")
  private var modifiedStrings: MutableMap<PrefKey, String> = HashMap(16)
  /** Set of keys of removed preferences waiting to be synced to the storage. */
  @GuardedBy("enqueueLock")
  private var removedKeys: MutableCollection<PrefKey> = ArraySet(4)

  @GuardedBy("enqueueLock")
  fun enqueueUpdate(key: PrefKey, value: Any, valueString: String?) {
    // A later update replaces the earlier pending value for the same key, and clearing removedKeys
    // means an update made after a delete ends up as an update.
    modifiedValues[key] = value
    // With a null valueString no string is queued for this call.
    if (valueString != null) {
      modifiedStrings[key] = valueString
    }
    removedKeys.remove(key)
  }

  // The caller must hold enqueueLock. A removal cancels any pending update of the key.
  @GuardedBy("enqueueLock")
  fun deleteValue(key: PrefKey) {
    modifiedValues.remove(key)
    modifiedStrings.remove(key)
    removedKeys.add(key)
  }

  @Volatile
  private var syncScheduled = false

  // Without expedite, a call is skipped while a run is already scheduled, so a burst of updates
  // shares one run delayed by writeDelay milliseconds; an expedited call schedules another run
  // with no delay.
  fun schedulePendingSyncWithStorage(expedite: Boolean) {
    if (!expedite && syncScheduled) {
      return
    }
    if (!started) {
      return
    }
    syncScheduled = true
    executorService.schedule(Runnable {
      if (!started) {
        return@Runnable
      }
      try {
        Tracer.beginSection("PreferenceStorageWriter.syncWithStorage")
        try {
          val modifiedValuesLocal: Map<PrefKey, Any>
          val modifiedStringsLocal: Map<PrefKey, String>
          val removedKeysLocal: Collection<PrefKey>
          val syncSequenceBeforeSync: Int
          enqueueLock.withLock {
            // Cleared before the queue is taken, so an update enqueued after this point schedules
            // another run.
            syncScheduled = false
            // writeExternalValues gets the value from before the increment: the first sync passes
            // 0 and leaves the counter at 1.
            syncSequenceBeforeSync = syncSequence++
            // steal pending updates and swap in empty ones
            modifiedValuesLocal = modifiedValues
            modifiedStringsLocal = modifiedStrings
            removedKeysLocal = removedKeys
            modifiedValues = HashMap(16)
            modifiedStrings = HashMap(16)
            removedKeys = ArraySet(4)
          }
          // A run with nothing queued, such as a second run scheduled by an expedited call,
          // touches no storage and skips the listener, though it has still used up a sequence
          // number.
          if (modifiedValuesLocal.isEmpty() && removedKeysLocal.isEmpty()) {
            return@Runnable
          }
          externalValueStorage.writeExternalValues(modifiedStringsLocal, syncSequenceBeforeSync)
          storage.applyValuesAndRemove(modifiedValuesLocal, removedKeysLocal)

          if (config.shouldUpdateStartupCache()) {
            startupCache.applyChanges(modifiedValuesLocal, removedKeysLocal, true)
          }

          externalValueStorage.cleanUpIrrelevantExternalValues(
              modifiedValuesLocal, removedKeysLocal)
          // The listener receives the union of written and removed keys on the executor thread,
          // after storage has been updated.
          val updatedKeysCollection = modifiedValuesLocal.keys.plus(removedKeysLocal)
          syncListener?.invoke(updatedKeysCollection)
        } finally {
          Tracer.endSection()
        }
      } catch (exception: Throwable) {
        // Failures are logged and reported, then rethrown; the finally block still clears
        // syncScheduled so that later calls can schedule again.
        BLog.error(TAG, exception, "FbSharedPreferences storage sync failed!")
        unexpectedEventReporter.newEvent(817892289, "fail")
            .setThrowable(exception)
            .report()
        throw exception
      } finally {
        syncScheduled = false
      }
    }, if (expedite) 0L else writeDelay.toLong(), TimeUnit.MILLISECONDS)
  }

  override fun applyTweaks() {
    // An expedited sync flushes at once whatever was enqueued before start, because earlier
    // schedule calls returned without scheduling anything.
    started = true
    // Process pending updates in queue
    if (started) {
      schedulePendingSyncWithStorage(true)
    }
  }

  companion object {
    private const val TAG = "PreferenceStorageWriter"
  }
}
