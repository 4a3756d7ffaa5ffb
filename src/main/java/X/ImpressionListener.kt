package X

import android.view.View

import java.lang.ref.WeakReference

/** Told when the view it was made for comes on screen; it holds the view weakly, as trackers keep it under that view. */
class ImpressionListener(view: View) {
  private val view = WeakReference(view)

  fun onAppear(event: ViewAppearEvent) {
    if (event.view === view.get()) {
      event.report()
    }
  }
}
