package shared

import android.view.View

/**
 * A numbered callback of the game screen, bound to its target. Firing it counts the call and logs
 * its number.
 */
class NumberedCallback(@JvmField val target: Any?, @JvmField val index: Int) : Runnable, View.OnClickListener {
  @JvmField var fired: Int = 0

  override fun run() {
    fired++
    HsrLog.info("HSRBaseGameActivity", "[HSR_NATIVE] callback " + index + " fired")
  }

  override fun onClick(view: View?) {
    run()
  }
}
