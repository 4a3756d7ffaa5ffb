package com.facebook.lake.platform.platformstate

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.telephony.TelephonyManager
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/** Reports the default network's kind: the current one first, then each change. */
class ConnectionStateService(private val context: Context) {

  fun getState(): Flow<ConnectionState> =
      callbackFlow {
            val manager = context.getSystemService(ConnectivityManager::class.java)
            if (manager == null) {
              trySend(ConnectionState.NONE)
              awaitClose {}
              return@callbackFlow
            }
            trySend(stateOf(manager.getNetworkCapabilities(manager.activeNetwork)))
            val callback =
                object : ConnectivityManager.NetworkCallback() {
                  override fun onCapabilitiesChanged(
                      network: Network,
                      capabilities: NetworkCapabilities
                  ) {
                    trySend(stateOf(capabilities))
                  }

                  override fun onLost(network: Network) {
                    trySend(ConnectionState.NONE)
                  }
                }
            manager.registerDefaultNetworkCallback(callback)
            awaitClose { manager.unregisterNetworkCallback(callback) }
          }
          .distinctUntilChanged()

  private fun stateOf(capabilities: NetworkCapabilities?): ConnectionState =
      when {
        capabilities == null -> ConnectionState.NONE
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> ConnectionState.WIFI
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> cellularState()
        else -> ConnectionState.OTHERS
      }

  private fun cellularState(): ConnectionState {
    val networkType =
        try {
          context.getSystemService(TelephonyManager::class.java)?.dataNetworkType
              ?: TelephonyManager.NETWORK_TYPE_UNKNOWN
        } catch (e: SecurityException) {
          TelephonyManager.NETWORK_TYPE_UNKNOWN
        }
    return when (networkType) {
      TelephonyManager.NETWORK_TYPE_NR -> ConnectionState.NETWORK_5G
      TelephonyManager.NETWORK_TYPE_LTE -> ConnectionState.NETWORK_4G
      TelephonyManager.NETWORK_TYPE_UMTS,
      TelephonyManager.NETWORK_TYPE_HSDPA,
      TelephonyManager.NETWORK_TYPE_HSUPA,
      TelephonyManager.NETWORK_TYPE_HSPA,
      TelephonyManager.NETWORK_TYPE_HSPAP,
      TelephonyManager.NETWORK_TYPE_EVDO_0,
      TelephonyManager.NETWORK_TYPE_EVDO_A,
      TelephonyManager.NETWORK_TYPE_EVDO_B,
      TelephonyManager.NETWORK_TYPE_EHRPD -> ConnectionState.NETWORK_3G
      else -> ConnectionState.OTHERS
    }
  }
}
