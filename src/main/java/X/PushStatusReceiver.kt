package X

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

/** Takes the app's push registration status broadcasts while the main screen lives. */
class PushStatusReceiver(private val activity: Activity) : BroadcastReceiver(), ReceiverRegistrar.Filtered {
    override fun intentFilter(): IntentFilter = IntentFilter(ACTION)

    override fun onReceive(context: Context, intent: Intent) {
        Logger.info(activity.localClassName, "push status: ${intent.getStringExtra("status")}")
    }

    companion object {
        const val ACTION = "com.lorletix.twilight.PUSH_STATUS"
    }
}
