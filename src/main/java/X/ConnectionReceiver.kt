package X

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager

/** Follows the device's connectivity while the main screen lives. */
class ConnectionReceiver(private val activity: Activity) : BroadcastReceiver(), ReceiverRegistrar.Filtered {
    override fun intentFilter(): IntentFilter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)

    @Suppress("DEPRECATION")
    override fun onReceive(context: Context, intent: Intent) {
        val noConnectivity = intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false)
        Logger.info(activity.localClassName, "connectivity changed, connected: ${!noConnectivity}")
    }
}
