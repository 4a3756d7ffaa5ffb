package shared

import android.content.Intent

/**
 * A numbered receiver callback of the game screen. Its body is not in the tree; receiving logs the
 * number and the broadcast's action.
 */
class ReceiverCallback(@JvmField val target: Any?, @JvmField val index: Int) {
  @JvmField var received: Int = 0

  fun onReceive(intent: Intent) {
    received++
    HsrLog.info("HSRBaseGameActivity", "[HSR_NATIVE] receiver callback " + index + ": " + intent.action)
  }
}
