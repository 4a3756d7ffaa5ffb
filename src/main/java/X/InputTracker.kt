package X

import android.os.SystemClock

/** The time and kind of the last user input an activity saw. */
object InputTracker {
    @Volatile
    @JvmStatic
    var lastInputUptimeMs: Long = 0
        private set

    @Volatile
    @JvmStatic
    var lastInputType: Int = 0
        private set

    @JvmStatic
    fun track(type: Int) {
        lastInputType = type
        lastInputUptimeMs = SystemClock.uptimeMillis()
    }
}
