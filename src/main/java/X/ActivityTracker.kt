package X

import android.app.Activity

/** The app's current screen and in-app session, and the screens registered with it. */
class ActivityTracker {
    private val activities = LinkedHashSet<Activity>()

    @Synchronized
    fun register(activity: Activity) {
        activities.add(activity)
    }

    @Synchronized
    fun unregister(activity: Activity) {
        activities.remove(activity)
    }

    companion object {
        @JvmField val instance = ActivityTracker()
        @JvmField var currentActivity: Activity? = null
        @JvmField var currentSession: String? = null
    }
}
