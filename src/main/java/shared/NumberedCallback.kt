package shared

import android.view.View

/**
 * A numbered callback of the game screen. Its body is not in the tree: the decompile kept only its
 * target and number, so firing it logs both.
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
