package shared

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

/** The loading screen shown while a world loads. */
class LoadingScreen(@JvmField val container: LinearLayout, @JvmField val config: LoadingScreenConfig) {
  private val title = TextView(container.context).also { container.addView(it) }
  @JvmField var listener: NumberedCallback? = null
  @JvmField var menuVisible: Boolean = false

  val isVisible: Boolean
    get() = container.visibility == View.VISIBLE

  fun setListener(listener: NumberedCallback) {
    this.listener = listener
  }

  fun showLoading(
      worldId: String,
      worldName: String,
      imageUrl: String,
      isTravel: Boolean,
      sourceWorldId: String?,
      travelType: String?,
      orientation: String,
  ) {
    title.text = if (worldName.isEmpty()) worldId else worldName
    container.visibility = View.VISIBLE
  }

  fun onMenuVisibilityChanged(visible: Boolean) {
    menuVisible = visible
  }
}
