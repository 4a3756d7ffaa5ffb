package shared

import android.content.BroadcastReceiver

/** Shows the status banner text the engine broadcasts. */
class StatusBannerReceiver(callback: ReceiverCallback) : CallbackReceiver(HsrConstants.ACTION_STATUS_BANNER, callback) {
  companion object {
    @JvmField var registered: BroadcastReceiver? = null
  }
}
