package X

/** Records one cold-start event on the startup tracker. */
class DeeplinkEventTask(
    private val tracker: StartupTracker,
    private val name: String,
    private val value: String,
    private val timestamp: Long,
) : Runnable {
    override fun run() {
        tracker.addEvent(name, value, timestamp)
    }
}
