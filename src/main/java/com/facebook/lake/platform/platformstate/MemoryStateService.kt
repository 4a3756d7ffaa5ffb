package com.facebook.lake.platform.platformstate

import android.app.ActivityManager
import android.content.ComponentCallbacks2
import android.content.Context
import android.content.res.Configuration
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/** Reports memory pressure: the current level first, then each trim-memory signal's level. */
class MemoryStateService(private val context: Context) {

  fun getLevel(): Flow<MemoryPressureLevel> =
      callbackFlow {
            val memInfo = ActivityManager.MemoryInfo()
            context.getSystemService(ActivityManager::class.java)?.getMemoryInfo(memInfo)
            trySend(if (memInfo.lowMemory) MemoryPressureLevel.RED else MemoryPressureLevel.GREEN)
            val callbacks =
                object : ComponentCallbacks2 {
                  override fun onTrimMemory(level: Int) {
                    trySend(levelOf(level))
                  }

                  override fun onLowMemory() {
                    trySend(MemoryPressureLevel.RED)
                  }

                  override fun onConfigurationChanged(newConfig: Configuration) {}
                }
            context.registerComponentCallbacks(callbacks)
            awaitClose { context.unregisterComponentCallbacks(callbacks) }
          }
          .distinctUntilChanged()

  companion object {
    @JvmStatic
    fun levelOf(trimLevel: Int): MemoryPressureLevel =
        when {
          trimLevel >= ComponentCallbacks2.TRIM_MEMORY_COMPLETE ||
              trimLevel == ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL -> MemoryPressureLevel.RED
          trimLevel >= ComponentCallbacks2.TRIM_MEMORY_MODERATE ||
              trimLevel == ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW -> MemoryPressureLevel.YELLOW
          else -> MemoryPressureLevel.GREEN
        }
  }
}
