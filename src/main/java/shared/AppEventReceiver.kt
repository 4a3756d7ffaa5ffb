package shared

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

/** Counts the app events the world engine broadcasts while a game screen lives. */
class AppEventReceiver(@JvmField var received: Int) : BroadcastReceiver(), FilteredReceiver {
  override val filter: IntentFilter
    get() = IntentFilter(HsrConstants.ACTION_APP_EVENT)

  override fun onReceive(context: Context, intent: Intent) {
    received++
    HsrLog.info("AppEventReceiver", "[HSR_NATIVE] app event " + intent.getStringExtra("event"))
  }

  companion object {
    @JvmField var instance: AppEventReceiver? = null
  }
}
