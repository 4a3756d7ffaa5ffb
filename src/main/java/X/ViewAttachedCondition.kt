package X

import android.view.View

/** Holds while the view is attached to a window. */
class ViewAttachedCondition(private val view: View) {
  fun isMet(): Boolean = view.isAttachedToWindow
}
