package X

import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat

object AccessibilityHelper {
  @JvmStatic
  fun setAccessibilityDelegate(view: View, delegate: AccessibilityDelegateCompat) {
    ViewCompat.setAccessibilityDelegate(view, delegate)
  }
}
