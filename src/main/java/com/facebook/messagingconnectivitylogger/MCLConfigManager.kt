/*
 * Bridges session registration to native code: the companion init loads mclconfig-jni on first
 * companion access, so the library is in place before registerSessionNative runs.
 */
package com.facebook.messagingconnectivitylogger

import com.facebook.soloader.SoLoader

class MCLConfigManager {
  companion object {
    @JvmField var initialized: Boolean = false

    init {
      SoLoader.loadLibrary("mclconfig-jni")
    }

    /**
     * Forwards seven Booleans and one Int unchanged to native code.
     */
    @JvmStatic
    external fun registerSessionNative(
        appTriggerEnabled: Boolean,
        appBackgroundedEnabled: Boolean,
        loggerKey: Int,
        pushLatencyEnabled: Boolean,
        peripheralMetricsEnabled: Boolean,
        peripheralTransitionEnabled: Boolean,
        connectivityRequestMetricEnabled: Boolean,
        isAnyMCVersionMatched: Boolean
    )
  }
}
