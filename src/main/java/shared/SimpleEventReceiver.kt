package shared

import android.content.BroadcastReceiver

/** Hands each simple engine event to its callback. */
class SimpleEventReceiver(callback: ReceiverCallback) : CallbackReceiver(HsrConstants.ACTION_SIMPLE_EVENT, callback) {
  companion object {
    @JvmField var registered: BroadcastReceiver? = null
  }
}
