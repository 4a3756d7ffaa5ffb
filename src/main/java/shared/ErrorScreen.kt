package shared

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

class ErrorScreen(@JvmField val container: LinearLayout?) {
  private val message: TextView? = container?.let { TextView(it.context).also { view -> it.addView(view) } }
  @JvmField val actionButton: View? = container?.let { Button(it.context).also { view -> it.addView(view) } }

  fun showError(error: ErrorInfo) {
    message?.text = error.message
    container?.visibility = View.VISIBLE
  }
}
