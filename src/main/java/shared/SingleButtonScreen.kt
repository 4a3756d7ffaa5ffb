package shared

import android.view.View
import android.widget.Button
import android.widget.LinearLayout

class SingleButtonScreen(@JvmField val container: LinearLayout) {
  @JvmField val button: View? = Button(container.context).also { container.addView(it) }
}
