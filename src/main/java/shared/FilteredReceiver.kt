package shared

import android.content.IntentFilter

/** A receiver that names the broadcasts it takes. */
interface FilteredReceiver {
  val filter: IntentFilter
}
