package X

import android.view.View

import java.lang.ref.WeakReference

/** Holds while the view is attached to a window; it holds the view weakly, as trackers keep it under that view. */
class ViewAttachedCondition(view: View) {
  private val view = WeakReference(view)

  fun isMet(): Boolean = view.get()?.isAttachedToWindow == true
}
