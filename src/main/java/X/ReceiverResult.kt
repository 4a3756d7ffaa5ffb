package X

import android.content.BroadcastReceiver

/** The pending result of the broadcast being handled; finished once handling ends. */
class ReceiverResult(private val pendingResult: BroadcastReceiver.PendingResult?) {
  fun finish() {
    pendingResult?.finish()
  }
}
