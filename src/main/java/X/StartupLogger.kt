package X

/** Writes the start's points and traces into the cold-start record of [StartupTracker]. */
class StartupLogger(private val tracker: StartupTracker) {
  fun markPoint(name: String, timestamp: Long) {
    tracker.markStart(name, timestamp)
  }

  fun startTrace(kind: Int, startTime: Long, callback: StartupCallback) {
    tracker.addEvent("startup_trace", "kind=$kind,marker=${callback.markerId}", startTime)
  }

  companion object {
    @JvmStatic fun getInstance(): StartupLogger = StartupLogger(StartupTracker.instance)
  }
}
