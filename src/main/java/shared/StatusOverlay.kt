package shared

import android.view.ViewGroup
import android.widget.TextView

/** A status line on top of the game screen. */
class StatusOverlay(root: ViewGroup) {
  @JvmField val view = TextView(root.context).also { root.addView(it) }
}
