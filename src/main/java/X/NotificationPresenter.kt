package X

import android.app.NotificationManager
import android.content.Context

import org.json.JSONException

/** Builds the system notification for a push JSON and posts it; a tap opens the given activity. */
interface NotificationPresenter {
  @Throws(JSONException::class)
  fun show(context: Context, manager: NotificationManager, notificationJson: String, activityClass: Class<*>)
}
