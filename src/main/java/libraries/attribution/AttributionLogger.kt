/*
 * Reports attribution events after asking a compliance provider what to do with them. reportEvent
 * wraps one type in a list and submits the work to the executor. On that task the provider's
 * callback chooses the outcome: REPORT sends the events with the advertiser ID, BUFFER sends them
 * anonymously without it, and IGNORE sends nothing. Each step and outcome goes to the debug
 * logger, and failures are only logged, with no retry.
 */
package libraries.attribution

import java.util.concurrent.ExecutorService

class AttributionLogger(
  private val deviceProperties: AttributionDeviceProperties,
  private val attributionEventsClient: AttributionEventsClient,
  private val attributionEventComplianceActionProvider: AttributionEventComplianceActionProvider,
  private val executorService: ExecutorService,
  private val debugLogger: AttributionDebugLogger,
) {
  enum class EventComplianceAction {
    REPORT, IGNORE, BUFFER
  }

  enum class EventType {
    LOGIN, REGISTRATION, CONFIRMATION, EXISTING_SESSION_LOGIN, RESURRECTION
  }

  private fun reportEvents(eventTypes: List<EventType>) {
    // Running on the executor keeps reportEvent from blocking its caller; the callbacks below run
    // on whatever thread the provider or client invokes them from.
    executorService.execute {
      debugLogger.logEventTypes("report_events_compliant", eventTypes)
      attributionEventComplianceActionProvider.requestComplianceAction(object : AttributionEventComplianceActionProvider.Callback {
        override fun onComplianceAction(complianceAction: EventComplianceAction) {
          debugLogger.logEvent("get_compliance_action_success", complianceAction.toString(), eventTypes)
          // IGNORE matches neither branch, so those events are dropped after the success log
          // entry.
          if (complianceAction == EventComplianceAction.REPORT) {
            sendEvents(eventTypes, isAnonymous = false)
          } else if (complianceAction == EventComplianceAction.BUFFER) {
            debugLogger.logEvent("buffer_events", "server_side", eventTypes)
            sendEvents(eventTypes, isAnonymous = true)
          }
        }

        override fun onFailure(message: String, cause: Throwable?) {
          debugLogger.logError("get_compliance_action_failure", message, eventTypes, cause)
        }
      })
    }
  }

  fun reportEvent(eventType: EventType) {
    reportEvents(listOf(element = eventType))
  }

  private fun sendEvents(eventTypes: List<EventType>, isAnonymous: Boolean) {
    // An anonymous send passes null for advertiserId but still includes the device ID and model.
    val advertiserId: String? = if (isAnonymous) null else deviceProperties.getAdvertiserId()
    attributionEventsClient.reportEvents(
      eventTypes,
      advertiserId,
      isAnonymous,
      deviceProperties.getDeviceId(),
      deviceProperties.getDeviceModel(),
      object : AttributionEventsClient.Callback {
        override fun onSuccess() {
          debugLogger.logEventTypes("report_events_success", eventTypes)
        }

        override fun onFailure(message: String, cause: Throwable?) {
          debugLogger.logError("report_events_failure", message, eventTypes, cause)
        }
      })
  }
}
