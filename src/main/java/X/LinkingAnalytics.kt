package X

/** Logs the account-linking events of an integration. */
object LinkingAnalytics {
  @JvmStatic
  fun logEvent(
      analytics: LinkingAnalytics,
      policy: ThreadPolicy,
      event: LinkingEventType,
      integrationId: String,
      durationMs: Long,
      errorCode: String?,
      errorMessage: String?,
      flow: String?,
      step: String?,
      extra: String?,
  ) {
    Logger.info(
        "OAuthAccountLinking",
        "$event integration=$integrationId policy=$policy durationMs=$durationMs" +
            listOfNotNull(errorCode, errorMessage, flow, step, extra).joinToString(" ", " "))
  }
}
