package X

/** What is known of this process's start: its cause, its kind, when it began, foreground or not. */
class StartupMetrics(
    @JvmField val code: Int,
    @JvmField val name: String?,
    @JvmField val source: String?,
    @JvmField val route: String?,
    @JvmField val reason: String?,
    @JvmField val detail: String?,
    @JvmField val kind: Int,
    @JvmField val traceKind: Int,
    @JvmField val startTime: Long,
    @JvmField val isForegroundStart: Boolean,
) {
  companion object {
    @JvmStatic
    @Volatile
    var current: StartupMetrics = StartupMetrics(0, null, null, null, null, null, 0, 0, 0L, false)
  }
}
