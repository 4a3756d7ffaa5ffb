package X

import android.view.View

/** Told when the view it was made for comes on screen. */
class ImpressionListener(private val view: View) {
  fun onAppear(event: ViewAppearEvent) {
    if (event.view === view) {
      event.report()
    }
  }
}
