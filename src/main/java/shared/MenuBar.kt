package shared

import android.view.View
import android.view.ViewGroup

/** The game screen's menu bar. */
class MenuBar(@JvmField val container: ViewGroup, private val listener: MenuListener) {
  fun setVisible(visible: Boolean, animate: Boolean) {
    container.visibility = if (visible) View.VISIBLE else View.GONE
    listener.onMenuVisibilityChanged(visible)
  }
}
