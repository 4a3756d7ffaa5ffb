/*
 * Keeps string preference values that are too long for shared prefs in a Stash store, keyed by the
 * preference key string. Callers first register pending values with addOptimisticWrites.
 * readExternalValue checks that in-memory map before decoding Stash bytes as UTF-8, so a pending
 * value is visible before it is written. writeExternalValues stores the bytes, records each stored
 * key in a lazily loaded key set, then drops pending entries up to the written version. The key
 * set lets removal skip Stash for keys that were never stored, and every public path does nothing
 * when config disables external storage.
 */
package com.facebook.prefs.shared.impl

import android.annotation.SuppressLint
import android.app.Application
import android.util.Log
import com.facebook.debug.log.BLog
import com.facebook.debug.tracer.Tracer
import com.facebook.inject.ScopedOn
import com.facebook.kinject.ApplicationScope
import com.facebook.kinject.KInjector
import com.facebook.kinject.Ultralight
import com.facebook.prefs.shared.PrefKey
import com.facebook.prefs.shared.config.FbSharedPreferencesConfig
import com.facebook.prefs.shared.storage.FbSharedPreferencesStorage
import com.facebook.prefs.shared.util.KeyMaskUtil
import com.facebook.stash.core.Stash
import com.facebook.stash.di.FBStashFactory
import com.facebook.storage.config.cachelike.CacheLike
import com.facebook.telemetry.ueinterface.UnexpectedEventReporter
import com.facebook.ultralight.Inject
import com.facebook.ultralight.UL
import java.io.IOException
import java.nio.charset.StandardCharsets
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/**
 * An internal class for [FbSharedPreferencesStorage] that handles interactions with Stash to
 * store string values that are deemed "too large" for shared prefs.
 */
@ScopedOn(Application::class)
class PrefsExternalValueStorage @Inject constructor(
  private val kinjector: KInjector,
) {
  private val config: FbSharedPreferencesConfig by ApplicationScope.getLazy(UL.id.fbSharedPreferencesConfig)
  /**
   * Read once at construction, which also resolves the lazy config right away; config changes
   * after this instance exists are not picked up.
   */
  internal val enabled: Boolean = config.isExternalStorageEnabled()
  /**
   * A threshold of zero or below makes isLengthExceeded return false for every value, so nothing
   * is treated as too long.
   */
  internal val lengthThreshold: Long = config.getExternalStorageLengthThreshold()
  private val unexpectedEventReporter: UnexpectedEventReporter by
      Ultralight.getLazy(UL.id.unexpectedEventReporter, kinjector.injectionContext)
  /**
   * Created on first use, so the Stash factory is only consulted once a read, write or key lookup
   * needs it.
   */
  private val externalStorage: Stash by lazy {
    (com.facebook.inject.ApplicationScope.getInstance(UL.id.fbStashFactory) as FBStashFactory)
        .getStash(
            STASH_TYPE_ID,
            CacheLike.newBuilder().setSkipDiskCache(false).build(),
        )
  }
  /**
   * Stays null until getExternalKeys first loads it from Stash; after that it is the live set that
   * the add and remove calls change.
   */
  private var externalKeys: MutableSet<String>? = null
  /**
   * getExternalKeys hands out the mutable set itself, so every read or change of it in this class
   * happens while holding this lock.
   */
  internal val keysLock = ReentrantLock()
  private val optimisticLock = ReentrantLock()
  /**
   * Holds one pending value per key string; a newer addOptimisticWrites for the same key replaces
   * the older entry.
   */
  private val optimisticWrites = HashMap<String, OptimisticWrite>()

  /**
   * Returns `true` if the [value] exceeds the size threshold to be stored in Stash, or `false` otherwise.
   */
  @SuppressLint("BadMethodUse-java.lang.String.length")
  fun isLengthExceeded(value: Any?): Boolean =
    lengthThreshold > 0L && value is String && value.length > lengthThreshold

  /**
   * Reads an external value for the given [key]
   */
  fun readExternalValue(key: String): String? {
    if (!enabled) {
      return null
    }
    // An entry whose value is null still counts as a hit and returns null without reading Stash.
    optimisticLock.withLock {
      val tentativeValue = optimisticWrites[key]
      if (tentativeValue != null) {
        return tentativeValue.value
      }
    }
    Tracer.startFormat("readExternalValue[%s]", KeyMaskUtil.mask(key))
    try {
      val keyBytes = externalStorage.getBytes(key)
      return if (keyBytes != null) {
        String(keyBytes, StandardCharsets.UTF_8)
      } else {
        // A key that is missing from Stash is logged and read as null, not reported as an error.
        BLog.logFormat("PrefsExternalValueStorage",
            "Value for %s not found in stash. Did it expire?",
            key)
        null
      }
    } catch (exception: IOException) {
      BLog.logException("PrefsExternalValueStorage",
              exception,
          "Failed to read %s from stash!",
          key)
      // A read failure is handled like a missing value, so callers only ever see null.
      return null
    } finally {
      // Runs on every return path inside the try, keeping it paired with the startFormat call
      // above.
      Tracer.stop()
    }
  }

  internal fun removeExternalValue(key: String) {
    // Only the set update happens under the lock; the Stash removal below runs outside it.
    val isInExternalKeys = keysLock.withLock {
      getExternalKeys().remove(key)
    }
    // Keys that were never recorded as stored skip the Stash call entirely.
    if (!isInExternalKeys) {
      return
    }
    externalStorage.remove(key)
  }

  internal fun getExternalKeys(): MutableSet<String> {
    // Double-checked lazy init: the fast path reads without the lock, and the slow path checks
    // again under keysLock so only one thread loads. The lock is reentrant, so callers that
    // already hold keysLock can call this.
    externalKeys.let { keys ->
      if (keys == null) {
        keysLock.withLock {
          externalKeys.let { loadedKeys ->
            if (loadedKeys == null) {
              return loadInitialExternalKeys().also { externalKeys = it }
            } else {
              return loadedKeys
            }
          }
        }
      } else {
        return keys
      }
    }
  }

  private fun loadInitialExternalKeys(): HashSet<String> {
    Tracer.start("PrefsExternalValueStorage.loadInitialExternalKeys")
    try {
      // Copies Stash's key list into a new HashSet, so later adds and removes change only this
      // set.
      return HashSet(externalStorage.allKeys).also { keys ->
        if (BLog.isLoggable(Log.DEBUG)) {
          keys.size
          for (key in keys) {
          }
        }
      }
    } finally {
      Tracer.stop()
    }
  }

  fun addOptimisticWrites(
    externalValues: Map<PrefKey, String>,
    generation: Int,
  ) {
    if (!enabled || externalValues.isEmpty()) {
      return
    }
    optimisticLock.withLock {
      for ((preferenceKey, value) in externalValues) {
        // The generation becomes the entry's version; for example, calls with generation 3 and
        // then 5 for one key leave a single entry at version 5.
        optimisticWrites[preferenceKey.key] = OptimisticWrite(value, generation)
      }
    }
  }

  /**
   * Writes the values for [modifiedPreferences] into external storage and drops the optimistic writes
   * whose version is not newer than [modifiedVersion].
   */
  fun writeExternalValues(
    modifiedPreferences: Map<PrefKey, *>,
    modifiedVersion: Int,
  ) {
    Tracer.start("PrefsExternalValueStorage.writeExternalValuesAndClearOptimistic")
    try {
      if (!enabled) {
        return
      }
      // Each value is cast to String, so this map may only hold string values; any other type
      // throws ClassCastException here.
      for ((preferenceKey, value) in modifiedPreferences) {
        val keyAsString = preferenceKey.key
        try {
          externalStorage.putBytes(keyAsString, (value as String).toByteArray(StandardCharsets.UTF_8))
        } catch (e: IOException) {
          BLog.logException("PrefsExternalValueStorage",
                  e,
              "Failed to write %s to stash!",
              keyAsString)
          unexpectedEventReporter
              .createEvent(817897137, "fail")
              .withThrowable(e)
              .report()
          // A failed key is not added to the key set, and the loop goes on with the other keys.
          continue
        }
        keysLock.withLock {
          getExternalKeys().add(keyAsString)
        }
      }
      // Example: pending entries at versions 4 and 7 with modifiedVersion 5. The entry at version
      // 4 is dropped, and the entry at version 7 stays readable until its own write.
      optimisticLock.withLock {
        val iter = optimisticWrites.iterator()
        while (iter.hasNext()) {
          val e = iter.next()
          if (e.value.version <= modifiedVersion) {
            iter.remove()
          }
        }
      }
    } finally {
      // Also runs on the early return when storage is disabled.
      Tracer.finish(false)
    }
  }

  /**
   * Helps cleaning up obsolete entries from Stash which are beneath the length-threshold for external storage or
   * have been marked for removal.
   */
  fun cleanUpIrrelevantExternalValues(
    modifiedPreferences: Map<PrefKey, *>,
    removedPreferences: Collection<PrefKey>,
  ) {
    Tracer.start("PrefsExternalValueStorage.cleanUpIrrelevantExternalValues")
    try {
      if (!enabled) {
        return
      }
      // This check may be the first call to getExternalKeys, which loads the key set from Stash.
      val isKeysEmpty = keysLock.withLock {
        getExternalKeys().isEmpty()
      }
      if (isKeysEmpty) {
        // Nothing to clean up
        return
      }
      for ((key, value) in modifiedPreferences) {
        // Any value other than the marker means the preference no longer refers to Stash, so a
        // stored copy is removed.
        if (value != FbSharedPreferencesStorage.externalValueMarker) {
          val keyAsString = key.key
          removeExternalValue(keyAsString)
        }
      }
      // Removed preferences are always purged; removeExternalValue ignores keys that were never
      // stored.
      for (key in removedPreferences) {
        val keyAsString = key.key
        removeExternalValue(keyAsString)
      }
    } finally {
      Tracer.finish(false)
    }
  }

  /**
   * Pairs a pending value with the generation it was registered under, which the sweep in
   * writeExternalValues compares against.
   */
  class OptimisticWrite(
    internal val value: String?,
    internal val version: Int,
  )

  companion object {
    /**
     * Passed to the Stash factory to pick which store externalStorage uses.
     */
    private const val STASH_TYPE_ID: Int = 1125152362
  }
}
