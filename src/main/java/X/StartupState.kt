package X

/** Whether start tracking has ended for this process. */
object StartupState {
  @Volatile private var stopped = false
  @Volatile private var reason: String? = null

  @JvmStatic fun isStopped(): Boolean = stopped

  /** Ends tracking; the logger and reason, when given, say who ended it. */
  @JvmStatic
  fun stop(logger: StartupLogger?, reason: String?) {
    this.reason = reason
    stopped = true
  }
}
