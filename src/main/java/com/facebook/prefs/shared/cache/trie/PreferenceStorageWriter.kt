package com.facebook.prefs.shared.cache.trie

import android.app.Application
import com.facebook.common.collectlite.ArraySet
import com.facebook.inject.ScopedOn
import com.facebook.kinject.ApplicationScope
import com.facebook.kinject.KInjector
import com.facebook.kinject.Ultralight
import com.facebook.prefs.shared.PrefKey
import com.facebook.prefs.shared.cache.FbSharedPreferencesStartupCache
import com.facebook.prefs.shared.cache.IFbSharedPreferencesCache
import com.facebook.prefs.shared.config.FbSharedPreferencesConfig
import com.facebook.prefs.shared.storage.FbSharedPreferencesStorage
import com.facebook.telemetry.ueinterface.UnexpectedEventReporter
import com.facebook.ultralight.Inject
import com.facebook.ultralight.UL
import com.facebook.debug.log.BLog
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock
import javax.annotation.concurrent.GuardedBy
import kotlin.concurrent.withLock

@ScopedOn(Application::class)
class PreferenceStorageWriter @Inject constructor(private val injector: KInjector) {
  @JvmField var durableSyncCallback: IFbSharedPreferencesCache.OnDurableStorageSyncCallback? = null
  /**
   * This is volatile because caller threads read it and the executor thread clears it.
   */
  @Volatile@JvmField var syncScheduled = false
  @Volatile private var forceSync = false

  private val executorService: ScheduledExecutorService by
      Ultralight.lazyInstance(UL.id.scheduledExecutorService, injector.injectorLike)
  private val storage: FbSharedPreferencesStorage by
      Ultralight.lazyInstance(UL.id.fbSharedPreferencesStorage, injector.injectorLike)
  private val startupCache: FbSharedPreferencesStartupCache by
      ApplicationScope.lazyInstance(UL.id.fbSharedPreferencesStartupCache)
  private val writeDelay: Int by Ultralight.lazyInstance(UL.id.writeDelay, injector.injectorLike)
  private val config: FbSharedPreferencesConfig by
      ApplicationScope.lazyInstance(UL.id.fbSharedPreferencesConfig)
  private val unexpectedEventReporter: UnexpectedEventReporter by
      Ultralight.lazyInstance(UL.id.unexpectedEventReporter, injector.injectorLike)

  // Manipulations of pendingWrites and pendingRemovals take place both in the
  // context of the caller's thread and in the context of the background thread
  // when they are persisted into storage. All of them are guarded with this lock.
  private val enqueueLock = ReentrantLock()
  @GuardedBy("enqueueLock") private var pendingWrites: MutableMap<PrefKey, Any> =
      HashMap(16)
  @GuardedBy("enqueueLock") private var pendingRemovals: MutableCollection<PrefKey> =
          ArraySet(4)

  @GuardedBy("enqueueLock")
  fun enqueueWrite(key: PrefKey, value: Any) {
    enqueueLock.withLock {
    // A key never sits in both pending sets, so the last operation wins. A write followed by a
    // remove leaves the key only in pendingRemovals.
    pendingWrites[key] = value

    // Remove this key from the removals, just in case we were removing a value
    // we had just added.
    pendingRemovals.remove(key)
    }
  }

  @GuardedBy("enqueueLock")
  fun enqueueRemove(removedKey: PrefKey) {
    enqueueLock.withLock {
    pendingRemovals.add(removedKey)

    // Remove this key from writes, because if we read the value it should be
    // undefined
    pendingWrites.remove(removedKey)
    }
  }

  fun schedulePendingSyncWithStorage(immediate: Boolean) {
    // Non-immediate requests are merged while a sync is pending. Immediate requests always
    // schedule another task.
    if (immediate || !syncScheduled) {
      if (isSyncRequired() || config.isImmediateSyncAllowed() && immediate) {
        syncScheduled = true
        // Immediate syncs run with no delay. Others wait writeDelay milliseconds so that more
        // changes are batched into one commit.
        executorService.schedule(
            Runnable {
              // The condition is checked again when the task runs, and the task exits without
              // committing if it no longer holds.
              if (!(isSyncRequired() || config.isImmediateSyncAllowed() && immediate)) {
                return@Runnable
              }
              try {
                // Take the pending writes and removals and replace them with new
                // ones for accumulating new operations, all under enqueueLock.
                val (pendingWritesCopy, pendingRemovalsCopy) =
                    enqueueLock.withLock {
                      // Cleared before the swap, so a write queued after it schedules another sync.
                      syncScheduled = false
                      val writes = pendingWrites
                      val removals = pendingRemovals
                      pendingWrites = HashMap(16)
                      pendingRemovals = ArraySet(4)

                      writes to removals;
                    }
                if (pendingWritesCopy.isNotEmpty() || pendingRemovalsCopy.isNotEmpty()) {

                  // Write all the changes to the underlying storage
                  storage.commit(pendingWritesCopy, pendingRemovalsCopy)

                  // Write the same changes to startup cache
                  if (config.isStartupCacheWriteEnabled()) {
                    // This runs only after storage.commit returns. If the commit throws, the
                    // startup cache and the callback are skipped.
                    startupCache.update(pendingWritesCopy, pendingRemovalsCopy, true)
                  }
                  // The callback receives every touched key, written and removed alike.
                  val keysToSync = pendingWritesCopy.keys + pendingRemovalsCopy
                  // The callback is read once, so a concurrent reassignment can't change it
                  // between the null check and the call.
                  val callback = durableSyncCallback
                  callback?.onSync(keysToSync)
                }
              } catch (t: Throwable) {
                // Log and report the failure, then rethrow it.
                BLog.error(TAG, t, "FbSharedPreferences storage sync failed!")
                unexpectedEventReporter
                    .category("fail").report(t)
                throw t
              } finally {
                // The flag is cleared even after a failure, so later requests can schedule a new
                // sync.
                syncScheduled = false
              }
            },
            if (immediate) 0 else writeDelay.toLong(),
            TimeUnit.MILLISECONDS)
      }
    }
  }

  fun isSyncRequired(): Boolean = config.isSyncAlwaysRequired() || forceSync

  /**
   * When the config already requires a sync every time, nothing more is needed. Otherwise a forced
   * sync is requested immediately.
   */
  fun requestForcedSync() {
    if (config.isSyncAlwaysRequired()) {
      // Sync is already required on every schedule
    } else {
      forceSync = true
      if (forceSync) {
        schedulePendingSyncWithStorage(true)
      }
    }
  }

  companion object {
    private const val TAG = "PreferenceStorageWriter"
  }
}
