package shared

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

/** Routes a toggle state change to its on or off callback, then runs its action. */
class ToggleStateReceiver(private val on: ReceiverCallback, private val off: ReceiverCallback, private val action: Runnable) : BroadcastReceiver(), FilteredReceiver {
  override val filter: IntentFilter
    get() = IntentFilter(HsrConstants.ACTION_TOGGLE_STATE)

  override fun onReceive(context: Context, intent: Intent) {
    (if (intent.getBooleanExtra("enabled", false)) on else off).onReceive(intent)
    action.run()
  }

  companion object {
    @JvmField var registered: BroadcastReceiver? = null
  }
}
