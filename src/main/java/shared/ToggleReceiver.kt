package shared

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

/** Routes a toggle broadcast of its action to its on or off callback, then runs its action. */
open class ToggleReceiver(private val intentAction: String, private val on: ReceiverCallback, private val off: ReceiverCallback, private val action: Runnable) : BroadcastReceiver(), FilteredReceiver {
  override val filter: IntentFilter
    get() = IntentFilter(intentAction)

  override fun onReceive(context: Context, intent: Intent) {
    (if (intent.getBooleanExtra("enabled", false)) on else off).onReceive(intent)
    action.run()
  }
}
