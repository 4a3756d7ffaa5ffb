package shared

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/** A one-line banner on top of the game screen. */
class BannerOverlay(private val root: ViewGroup) : Banner {
  private var view: TextView? = null

  fun show(text: String) {
    val banner = view ?: TextView(root.context).also {
      view = it
      root.addView(it)
    }
    banner.text = text
    banner.visibility = View.VISIBLE
  }

  override fun dismiss() {
    view?.visibility = View.GONE
  }
}
