/*
 * Turns attribution events into a JSON string and writes it as an AttributionSdkDebug payload at
 * INFO or ERROR level. Each public method builds the JSON first, then hands it to logToSdkDebug,
 * which creates a debug event from the wrapped logger and logs it only when that event is enabled.
 * logEventTypes leaves the message out, and logError also records the throwable's text.
 */
package libraries.attribution

import com.facebook.analytics.structuredlogger.base.Logger
import com.facebook.analytics.structuredlogger.enums.AttributionLogLevel
import com.facebook.analytics.structuredlogger.events.AttributionSdkDebug
import org.json.JSONObject

class AttributionDebugLogger(private val logger: Logger<*>) {
  fun logEvent(eventName: String, message: String, eventTypes: List<AttributionLogger.EventType>) {
    val eventJson: String = buildEventJson(eventName, message, eventTypes)
    logToSdkDebug(eventJson, AttributionLogLevel.INFO)
  }

  fun logEventTypes(eventName: String, eventTypes: List<AttributionLogger.EventType>) {
    val eventJson: String = buildEventJson(eventName, null, eventTypes)
    logToSdkDebug(eventJson, AttributionLogLevel.INFO)
  }

  fun logError(eventName: String, message: String?, eventTypes: List<AttributionLogger.EventType>?, t: Throwable?) {
    val eventJson: String = buildEventJson(eventName, message, eventTypes, t)
    logToSdkDebug(eventJson, AttributionLogLevel.ERROR)
  }

  private fun logToSdkDebug(s: String, level: AttributionLogLevel) {
    // The debug event is created again on every call, so no event object is shared between calls.
    val debug: AttributionSdkDebug = AttributionSdkDebug.Factory.create(logger)
    // The payload is written only when debug.isEnabled() returns true, and is dropped otherwise.
    if (debug.isEnabled()) {
      debug.setLogLevel(level).setPayload(s.toString()).log()
    }
  }

  private fun buildEventJson(eventName: String?, message: String?, eventTypes: List<AttributionLogger.EventType>?): String {
    return buildEventJson(eventName, message, eventTypes, null)
  }

  /**
   * Null arguments add no key: the optional fields are checked explicitly, and JSONObject.put with
   * a null eventName removes "event_name" rather than storing null. For example,
   * logEventTypes("x", [LOGIN]) produces only "event_name" and "event_types".
   */
  private fun buildEventJson(eventName: String?, message: String?, eventTypes: List<AttributionLogger.EventType>?, t: Throwable?): String {
    val json = JSONObject()
    json.put("event_name", eventName)
    if (message != null) {
      json.put("message", message)
    }
    if (eventTypes != null) {
      json.put("event_types", eventTypes)
    }
    if (t != null) {
      // Only toString() of the throwable is stored, so the stack trace is not part of the payload.
      json.put("exception", t.toString())
    }
    return json.toString()
  }
}
