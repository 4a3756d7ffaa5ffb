// Stand-in for the ad-attribution service's events client (the ad service is not rebuilt): it keeps every report it is sent and answers success.
package libraries.attribution

import java.util.concurrent.CopyOnWriteArrayList

class AttributionEventsClientStandIn : AttributionEventsClient {
  data class Report(
    val eventTypes: List<AttributionLogger.EventType>,
    val advertiserId: String?,
    val isAnonymous: Boolean,
    val deviceId: String?,
    val deviceModel: String?,
  )

  val reports: MutableList<Report> = CopyOnWriteArrayList()

  override fun reportEvents(
    eventTypes: List<AttributionLogger.EventType>,
    advertiserId: String?,
    isAnonymous: Boolean,
    deviceId: String?,
    deviceModel: String?,
    callback: AttributionEventsClient.Callback,
  ) {
    callback.onSuccess()
    // Kept after the answer, so a reader that sees the report knows the logger is done with it.
    reports.add(Report(eventTypes, advertiserId, isAnonymous, deviceId, deviceModel))
  }

  companion object {
    @JvmStatic
    fun create(): AttributionEventsClientStandIn = AttributionEventsClientStandIn()
  }
}
