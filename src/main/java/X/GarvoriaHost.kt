package X

import android.app.Activity
import java.lang.ref.WeakReference

/** The activity that shows garvoria screens now, and whether it is paused. */
class GarvoriaHost {
    private var activity: WeakReference<Activity>? = null
    var params: Any? = null
        private set
    var isPaused: Boolean = true
        private set

    val currentActivity: Activity?
        get() = activity?.get()

    @Synchronized
    fun resume(activity: Activity, params: Any?) {
        this.activity = WeakReference(activity)
        this.params = params
        isPaused = false
    }

    @Synchronized
    fun pause() {
        isPaused = true
    }

    companion object {
        @JvmStatic
        fun create(): GarvoriaHost = GarvoriaHost()
    }
}
