package shared

import android.content.BroadcastReceiver

/** Routes a toggle state change to its on or off callback, then runs its action. */
class ToggleStateReceiver(on: ReceiverCallback, off: ReceiverCallback, action: Runnable) : ToggleReceiver(HsrConstants.ACTION_TOGGLE_STATE, on, off, action) {
  companion object {
    @JvmField var registered: BroadcastReceiver? = null
  }
}
