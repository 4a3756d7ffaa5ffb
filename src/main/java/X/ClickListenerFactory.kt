package X

import android.app.Activity
import android.view.View
import com.facebook.fbreact.occardscanner.CardScannerActivity

/** Click handlers of the card scanner: 33 closes it, 34 leaves it for manual entry. */
object ClickListenerFactory {
  // Chosen: nothing in the tree starts the scanner for a result or reads this code.
  const val MANUAL_ENTRY = Activity.RESULT_FIRST_USER

  @JvmStatic
  fun create(activity: CardScannerActivity, action: Int): View.OnClickListener =
      when (action) {
        33 ->
            View.OnClickListener {
              CardScannerActivity.finishWithResult(activity, Activity.RESULT_CANCELED)
            }
        34 -> View.OnClickListener { CardScannerActivity.finishWithResult(activity, MANUAL_ENTRY) }
        else -> throw IllegalArgumentException("No click action $action")
      }
}
