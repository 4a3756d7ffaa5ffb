package shared

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

/** The debug overlay: its info lines and four action buttons. */
class DebugOverlayView(@JvmField val container: LinearLayout) : DebugOverlay {
  @JvmField val debugInfo: MutableMap<String, String> = LinkedHashMap()
  private val info = TextView(container.context).also { container.addView(it) }
  @JvmField val firstActionButton: View? = button()
  @JvmField val secondActionButton: View? = button()
  @JvmField val thirdActionButton: View? = button()
  @JvmField val fourthActionButton: View? = button()

  private fun button(): View = Button(container.context).also {
    it.visibility = View.GONE
    container.addView(it)
  }

  override fun refresh() {
    info.text = debugInfo.entries.joinToString("\n") { it.key + ": " + it.value }
  }
}
