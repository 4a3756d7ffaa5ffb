package shared

import android.view.View
import android.widget.Button
import android.widget.LinearLayout

class ChoiceScreen(@JvmField val container: LinearLayout) {
  @JvmField val firstButton: View? = Button(container.context).also { container.addView(it) }
  @JvmField val secondButton: View? = Button(container.context).also { container.addView(it) }
}
