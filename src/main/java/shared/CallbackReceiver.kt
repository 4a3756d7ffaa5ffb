package shared

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

/** Hands each broadcast of its action to its callback. */
open class CallbackReceiver(private val intentAction: String, private val callback: ReceiverCallback) : BroadcastReceiver(), FilteredReceiver {
  override val filter: IntentFilter
    get() = IntentFilter(intentAction)

  override fun onReceive(context: Context, intent: Intent) {
    callback.onReceive(intent)
  }
}
