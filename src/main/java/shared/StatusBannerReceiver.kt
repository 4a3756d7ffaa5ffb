package shared

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

/** Shows the status banner text the engine broadcasts. */
class StatusBannerReceiver(private val callback: ReceiverCallback) : BroadcastReceiver(), FilteredReceiver {
  override val filter: IntentFilter
    get() = IntentFilter(HsrConstants.ACTION_STATUS_BANNER)

  override fun onReceive(context: Context, intent: Intent) {
    callback.onReceive(intent)
  }

  companion object {
    @JvmField var registered: BroadcastReceiver? = null
  }
}
