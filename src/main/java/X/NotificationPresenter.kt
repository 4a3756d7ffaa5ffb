package X

import android.app.NotificationManager
import android.content.Context

/** Builds the system notification for a push JSON and posts it; a tap opens the given activity. */
interface NotificationPresenter {
  fun show(context: Context, manager: NotificationManager, notificationJson: String, activityClass: Class<*>)
}
