package shared

import android.view.View

/** Fires the choice callback and hides the choice screen. */
class ChoiceClickListener(private val callback: Runnable, private val screen: ChoiceScreen) : View.OnClickListener {
  override fun onClick(view: View?) {
    callback.run()
    screen.container.visibility = View.GONE
  }
}
