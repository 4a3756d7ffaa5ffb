/*
 * Listens for the platform connectivity-change broadcast through a public dynamic receiver and
 * turns each broadcast into Callback events. startListening registers the receiver and
 * stopListening unregisters it. Both log and swallow security, argument and dead-system failures.
 * On each broadcast the receiver reports connect or disconnect only when the no-connectivity state
 * flips, then reports the active network's kind as connectivity flags.
 */
package com.facebook.gatewayclients

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.DeadObjectException
import android.os.RemoteException
import com.facebook.debug.log.BLog
import com.facebook.secure.context.SecureContextHelper
import com.facebook.secure.receiver.BroadcastReceiverLike
import com.facebook.secure.receiver.PublicDynamicBroadcastReceiver
import com.facebook.secure.receiver.SecureActionReceiver

class NetworkMonitor(private val callback: Callback) : BaseNetworkMonitor() {
    override fun startListening(context: Context) {
        try {
            SecureContextHelper.registerPublicReceiver(context, dynamicReceiver)
        } catch (se: SecurityException) {
            BLog.e(LOG_TAG, "Error listening for network updates. Updates will not be reported", se)
        } catch (ie: IllegalArgumentException) {
            BLog.e(LOG_TAG, "Error listening for network updates. Invalid argument", ie)
        } catch (re: RuntimeException) {
            // SecurityException and IllegalArgumentException are RuntimeExceptions, so they must
            // be caught above this clause. Here only a dead system process is logged, and any
            // other runtime error is rethrown to the caller.
            if (re.cause is DeadObjectException) {
                // The system is dead.  Just ignore it.
                BLog.e(LOG_TAG, "Error listening for network updates. System is dead", re)
            } else {
                throw re
            }
        }
    }

    override fun stopListening(context: Context) {
        try {
            // Unregistering a receiver that was never registered, or was already removed, throws
            // IllegalArgumentException, which is logged below.
            context.unregisterReceiver(dynamicReceiver)
        } catch (se: SecurityException) {
            BLog.e(LOG_TAG, "Error stopping listening for network updates. Updates will continue", se)
        } catch (ie: java.lang.IllegalArgumentException) {
            BLog.e(LOG_TAG, "Error stopping listening for network updates. Invalid argument", ie)
        } catch (re: java.lang.RuntimeException) {
            if (re.cause is DeadObjectException) {
                // The system is dead.  Just ignore it.
                BLog.e(LOG_TAG, "Error stopping listening for network updates. System is dead", re)
            } else {
                throw re
            }
        }
    }

    private val actionReceiver = object : SecureActionReceiver {
        override fun getIntentFilters(): java.util.ArrayList<IntentFilter> {
            val filter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
            return java.util.ArrayList<IntentFilter>(java.util.Collections.singletonList(filter))
        }

        // This starts false, so a first broadcast carrying the no-connectivity extra reports
        // onDisconnected, while a first connected broadcast reports nothing.
        private var noConnectivity = false

        @SuppressLint("MissingPermission")
        override fun onReceive(context: Context, intent: Intent, receiver: BroadcastReceiverLike) {
            // Only the extra's presence is checked, not its boolean value.
            val newNoConnectivity = intent.hasExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY)
            if (newNoConnectivity != noConnectivity) {
                if (newNoConnectivity) {
                    callback.onDisconnected()
                } else {
                    callback.onConnected()
                }
                noConnectivity = newNoConnectivity
            }

            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            try {
                // With no active network, this broadcast produces no type callback.
                connectivityManager.activeNetworkInfo?.let { networkInfo ->
                    val wifi = networkInfo.type == ConnectivityManager.TYPE_WIFI
                    val mobile = networkInfo.type == ConnectivityManager.TYPE_MOBILE
                    // Other is set only for a connected network that is neither wifi nor mobile,
                    // while wifi and mobile are flagged by type even when not connected.
                    val other = networkInfo.isConnected && !wifi && !mobile
                    val flags = computeConnectivityFlags(wifi, mobile, other)
                    callback.onConnectionTypeChanged(flags)
                }
            } catch (se: SecurityException) {
                // getActiveNetworkInfo may throw a SecurityException.
                BLog.e(LOG_TAG, "Error getting network information", se)
            } catch (re: RemoteException) {
                BLog.w(LOG_TAG,
                    "getConnectivityManagerNetworkInfo caught Exception",
                    re);
            }
        }
    }

    /**
     * This is declared after actionReceiver because property initializers run in order, and the
     * receiver must already exist when it is wrapped here.
     */
    private val dynamicReceiver: PublicDynamicBroadcastReceiver = PublicDynamicBroadcastReceiver(actionReceiver)

    companion object {
        // These are distinct powers of two, so computeConnectivityFlags can OR them into one mask.
        internal const val CONNECTIVITY_FLAG_WIFI = 0x1
        internal const val CONNECTIVITY_FLAG_MOBILE = 0x2
        internal const val CONNECTIVITY_FLAG_OTHER = 0x4
        private const val LOG_TAG = "NetworkMonitorLegacy"
    }
}
