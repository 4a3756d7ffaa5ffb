package shared

import android.content.BroadcastReceiver

object SafeReceivers {
  /** The receiver to register; a missing one is an error. */
  @JvmStatic
  fun <T : BroadcastReceiver> wrap(receiver: T?): T = checkNotNull(receiver) { "no receiver to register" }
}
