package shared

import android.app.Activity

/** The activity the screen's services are bound to. */
class ActivityBinding(@JvmField val activity: Activity)
