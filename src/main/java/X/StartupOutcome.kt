package X

/** How the native engine's start-up ended. */
sealed class StartupOutcome {
  data object Success : StartupOutcome()

  data class Failure(val reason: StartupFailureReasons, val cause: Throwable?) : StartupOutcome()
}

/** The throwable's class and message, for logs. */
fun Throwable.describe(): String = "${javaClass.simpleName}: $message"
