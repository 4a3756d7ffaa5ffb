package X

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** Records the marks, flags and events of the app's cold start, on its own executor. */
class StartupTracker {
    @JvmField val executor: ExecutorService = Executors.newSingleThreadExecutor()
    private val marks = LinkedHashMap<String, Long>()
    private val flags = LinkedHashMap<String, Boolean>()
    private val events = ArrayList<Triple<String, String, Long>>()

    @Synchronized
    fun markStart(name: String, timestamp: Long) {
        marks[name] = timestamp
    }

    @Synchronized
    fun setFlag(name: String, value: Boolean) {
        flags[name] = value
    }

    @Synchronized
    fun addEvent(name: String, value: String, timestamp: Long) {
        events.add(Triple(name, value, timestamp))
    }

    @Synchronized
    fun getFlags(): Map<String, Boolean> = LinkedHashMap(flags)

    @Synchronized
    fun getEvents(): List<Triple<String, String, Long>> = ArrayList(events)

    companion object {
        @JvmField val instance = StartupTracker()
    }
}
