package shared

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/** A one-line banner on top of the game screen. */
class BannerOverlay(root: ViewGroup) : Banner {
  @JvmField val view = TextView(root.context).also {
    it.visibility = View.GONE
    root.addView(it)
  }

  override fun dismiss() {
    view.visibility = View.GONE
  }
}
