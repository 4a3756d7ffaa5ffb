package X

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/** A receiver that handles each broadcast with the application context. */
abstract class BaseReceiver : BroadcastReceiver() {
  final override fun onReceive(context: Context, intent: Intent) {
    val result = ReceiverResult(goAsync())
    try {
      doReceive(context.applicationContext, intent, result)
    } finally {
      result.finish()
    }
  }

  abstract fun doReceive(applicationContext: Context, intent: Intent, pendingResult: ReceiverResult)
}
