package shared

import android.app.Activity

/** The game screen's session as the rest of the app sees it. */
class HsrSessionState {
  @JvmField var activity: Activity? = null
  @JvmField var sessionId: String? = null
  @JvmField var active: Boolean = false

  companion object {
    @JvmField var instance: HsrSessionState? = HsrSessionState()
  }
}
