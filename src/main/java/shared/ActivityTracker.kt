package shared

import android.app.Activity
import java.lang.ref.WeakReference

/** The game screen last seen in front. */
class ActivityTracker {
  @JvmField var last: WeakReference<Activity>? = null

  fun onActivity(activity: Activity) {
    last = WeakReference(activity)
  }
}
