/*
 * Launches a coroutine at construction that combines the connection-state and memory-level flows
 * from looked-up services and caches the latest network type and memory pressure in fields.
 * getNetworkSignal and getMemoryState read those cached values, and getMemoryState also queries
 * ActivityManager for available memory on each call. A change in pressure level goes through
 * triggerMemoryCheck to the current listener; before setListener is called, changes are still
 * recorded but reach no one.
 */
package com.facebook.lake.platform.platformstate

import android.app.ActivityManager
import com.facebook.proguard.annotations.DoNotStripAny
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * This is a wrapper around classes from the Android and Facebook platforms that expose state
 * information to Lake services.
 */
@DoNotStripAny
class PlatformStateProvider {

  private var listener: PlatformStateProviderListener? = null

  /**
   * Resolved lazily on the first getMemoryState call; the lookup may yield null, which that method
   * turns into an exception.
   */
  private val activityManager: ActivityManager? by lazy { lookupActivityManager() }
  private var lastConnection = NetworkState.NONE
  /**
   * Starts at GREEN, so a first emitted GREEN level counts as no change and triggers no memory
   * check.
   */
  private var lastMemoryPressure = LakeMemoryPressure.GREEN

  // *** Lake MemoryState services ***

  fun getMemoryState(): LakeMemoryState {
    val manager = activityManager ?: throw IllegalStateException("ActivityManager is unavailable")
    val memInfo = ActivityManager.MemoryInfo()
    manager.getMemoryInfo(memInfo)
    // Integer division truncates bytes to whole MiB, e.g. 3,222,000,000 bytes gives 3072.
    val availableMemoryMiB = (memInfo.availMem / (1024L * 1024L)).toInt()
    return LakeMemoryState(availableMemoryMiB, lastMemoryPressure)
  }

  // *** NetworkSignal Service ***

  fun getNetworkSignal(): Int {
    return lastConnection.value
  }

  init {
    CoroutineScope(defaultMemoryPressureLevel).launch {
      val connection = getService(connectionServiceKey) as ConnectionStateService
      val memory = getService(memoryServiceKey) as MemoryStateService
      // combine emits only once both flows have produced a value, then again whenever either
      // produces a new one, so both cached fields update together.
      combine(connection.getState(), memory.getLevel()) { conn, level ->
            lastConnection =
                when (conn) {
                  ConnectionState.WIFI -> NetworkState.WIFI
                  ConnectionState.NETWORK_3G -> NetworkState.NETWORK_3G
                  ConnectionState.NETWORK_4G -> NetworkState.NETWORK_4G
                  ConnectionState.NETWORK_5G -> NetworkState.NETWORK_5G
                  ConnectionState.OTHERS -> NetworkState.OTHERS
                  else -> NetworkState.NONE
                }
            val pressure =
                when (level) {
                  MemoryPressureLevel.GREEN -> LakeMemoryPressure.GREEN
                  MemoryPressureLevel.YELLOW -> LakeMemoryPressure.YELLOW
                  MemoryPressureLevel.RED -> LakeMemoryPressure.RED
                }
            // Only notify the listener when the pressure level actually changes
            if (pressure != lastMemoryPressure) {
              lastMemoryPressure = pressure
              triggerMemoryCheck()
            }
          }
          .collect()
    }
  }

  /**
   * Replaces any earlier listener; only the latest one is notified.
   */
  fun setListener(listener_: PlatformStateProviderListener) {
    listener = listener_
  }

  fun triggerMemoryCheck() {
    listener?.triggerMemoryCheck()
  }

  companion object {
    private const val TAG = "PlatformStateProvider"
  }
}
