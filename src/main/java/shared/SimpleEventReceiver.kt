package shared

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

/** Hands each simple engine event to its callback. */
class SimpleEventReceiver(private val callback: ReceiverCallback) : BroadcastReceiver(), FilteredReceiver {
  override val filter: IntentFilter
    get() = IntentFilter(HsrConstants.ACTION_SIMPLE_EVENT)

  override fun onReceive(context: Context, intent: Intent) {
    callback.onReceive(intent)
  }

  companion object {
    @JvmField var registered: BroadcastReceiver? = null
  }
}
