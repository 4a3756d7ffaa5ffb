package shared

import android.view.ViewGroup
import android.widget.TextView

/** An info line on top of the game screen. */
class InfoOverlay(root: ViewGroup) {
  @JvmField val view = TextView(root.context).also { root.addView(it) }
}
