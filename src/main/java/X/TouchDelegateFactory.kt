package X

import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

/** Tells accessibility services what a plain view acts as; role 1 is a button. */
class TouchDelegateFactory(private val role: Int) : AccessibilityDelegateCompat() {
  override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
    super.onInitializeAccessibilityNodeInfo(host, info)
    if (role == 1) {
      info.className = "android.widget.Button"
    }
  }
}
