package X

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import com.lorletix.twilight.inappnotification.InAppToastManager

/** Hands in-app toast broadcasts to the toast manager. */
class ToastNotifyReceiver(private val manager: InAppToastManager) : BroadcastReceiver(), ReceiverRegistrar.Filtered {
    override fun intentFilter(): IntentFilter = IntentFilter(InAppToastManager.ACTION_SHOW_TOAST)

    override fun onReceive(context: Context, intent: Intent) {
        manager.show(intent.getStringExtra(InAppToastManager.EXTRA_MESSAGE))
    }
}
