package X

import android.app.Activity

/** Keeps the name of the activity resumed last. */
class NavigationTracker {
    @Volatile
    var currentActivityName: String? = null
        private set

    fun trackResume(activity: Activity) {
        currentActivityName = activity.javaClass.name
    }

    companion object {
        @JvmStatic
        fun create(): NavigationTracker = NavigationTracker()
    }
}
