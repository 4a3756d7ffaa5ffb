package X

import android.app.Activity
import java.lang.ref.WeakReference

/** Closes the activity a dismissed screen was shown in, if it is still alive. */
class ActivityDismissHandler(private val activity: WeakReference<out Activity?>) {
  fun dismiss() {
    val target = activity.get() ?: return
    if (!target.isFinishing) {
      target.finish()
    }
  }
}
