package shared

import java.util.Collections

/** The game screen's analytics log: events, each with its payload, the analytics payload and the native session id. */
class TwilightNativeHSRLogHelper : HsrAnalyticsLogger {
  @JvmField var nativeSessionId: Long? = null
  @JvmField var analyticsPayload: String? = null
  @JvmField val events: MutableList<Pair<String, String?>> = Collections.synchronizedList(ArrayList())

  override fun log(event: String, payload: String?) {
    events.add(event to payload)
    HsrLog.info(
        "TwilightNativeHSRLogHelper",
        event + (if (payload != null) " " + payload else "") + " session=" + nativeSessionId + " analytics=" + analyticsPayload)
  }

  companion object {
    @JvmStatic
    fun logEvent(event: String, logger: HsrAnalyticsLogger, payload: String?) {
      logger.log(event, payload)
    }
  }
}
