package com.facebook.prefs.shared.impl

import com.facebook.debug.tracer.Tracer
import kotlin.concurrent.withLock

/**
 * Deletes the external values whose keys are not among the given [dbExternalKeys], while holding
 * the external keys lock. Does nothing while the external value storage is disabled.
 */
internal class CleanUpOrphanedExternalValuesTask(
    private val writer: PreferenceStorageWriter,
    private val dbExternalKeys: Set<String>
) : Runnable {
  override fun run() {
    val externalValueStorage = writer.externalValueStorage

    Tracer.beginSection("PrefsExternalValueStorage.cleanUpOrphanedExternalValues")
    try {
      if (!externalValueStorage.enabled) return

      // Holding keysLock while both listing and removing keeps other holders of keysLock from
      // changing the external keys halfway through.
      externalValueStorage.keysLock.withLock {
        // Every external key missing from dbExternalKeys is removed. An empty dbExternalKeys
        // removes all external values.
        externalValueStorage.getExternalKeys().minus(dbExternalKeys).forEach {
          externalValueStorage.removeExternalValue(it)
        }
      }
    } finally {
      Tracer.finishSection(false)
    }
  }
}
