package X

import android.view.View

/** A tracked view came on screen. */
class ViewAppearEvent(val view: View) {
  /** Has a tracking view send its impression. */
  fun report() {
    (view as? ImpressionTrackingView)?.reportImpression()
  }
}
