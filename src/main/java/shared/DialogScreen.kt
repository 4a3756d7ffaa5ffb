package shared

import android.widget.Button
import android.widget.LinearLayout

class DialogScreen(@JvmField val container: LinearLayout) {
  @JvmField val confirmButton = Button(container.context).also { container.addView(it) }
  @JvmField val cancelButton = Button(container.context).also { container.addView(it) }

  fun setListeners(onConfirm: NumberedCallback, onCancel: NumberedCallback) {
    confirmButton.setOnClickListener(onConfirm)
    cancelButton.setOnClickListener(onCancel)
  }
}
