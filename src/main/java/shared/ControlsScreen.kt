package shared

import android.view.View
import android.widget.FrameLayout

class ControlsScreen(@JvmField val container: FrameLayout) {
  @JvmField var toggleListener: ControlsToggleListener? = null
  @JvmField var actionListener: ControlsActionListener? = null

  fun setOnToggleListener(listener: ControlsToggleListener) {
    toggleListener = listener
  }

  fun setOnActionListener(listener: ControlsActionListener) {
    actionListener = listener
  }

  fun setVisible(visible: Boolean) {
    container.visibility = if (visible) View.VISIBLE else View.GONE
  }
}
