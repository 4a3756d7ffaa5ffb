/*
 * Defines the start and stop contract for network monitors, the callback they report to, and a
 * helper that packs connection kinds into a bit mask.
 */
package com.facebook.gatewayclients

import android.content.Context

abstract class BaseNetworkMonitor {

  interface Callback {
    fun onConnected()

    fun onDisconnected()

    fun onConnectionTypeChanged(connectionType: Int)
  }

  companion object {
    /**
     * ORs in one flag per true argument, e.g. wifi and other give 0x1 or 0x4 = 0x5, and all false
     * gives 0.
     */
    fun computeConnectivityFlags(isWifi: Boolean, isMobile: Boolean, isOther: Boolean): Int {
      var connectivityFlags: Int = 0
      if (isWifi) {
        connectivityFlags = connectivityFlags or NetworkMonitor.CONNECTIVITY_FLAG_WIFI
      }
      if (isMobile) {
        connectivityFlags = connectivityFlags or NetworkMonitor.CONNECTIVITY_FLAG_MOBILE
      }
      if (isOther) {
        connectivityFlags = connectivityFlags or NetworkMonitor.CONNECTIVITY_FLAG_OTHER
      }

      return connectivityFlags
    }
  }

  abstract fun startListening(context: Context)

  abstract fun stopListening(context: Context)
}
