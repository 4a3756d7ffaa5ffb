package shared

/** Where the game screen's analytics events go. */
interface HsrAnalyticsLogger {
  fun log(event: String, payload: String?)
}
