package shared

import android.content.BroadcastReceiver

/** Routes a toggle event to its on or off callback, then runs its action. */
class ToggleEventReceiver(on: ReceiverCallback, off: ReceiverCallback, action: Runnable) : ToggleReceiver(HsrConstants.ACTION_TOGGLE_EVENT, on, off, action) {
  companion object {
    @JvmField var registered: BroadcastReceiver? = null
  }
}
