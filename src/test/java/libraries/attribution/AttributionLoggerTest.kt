package libraries.attribution

import com.facebook.analytics.structuredlogger.base.Logger
import com.facebook.analytics.structuredlogger.base.TypedEvent
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test

class AttributionLoggerTest {
  private val debugEvents = mutableListOf<Map<String, Any?>>()

  private val structuredLogger =
      object : Logger<Any> {
        override fun createEvent(eventName: String, config: Any?): TypedEvent =
            object : TypedEvent {
              val fields = HashMap<String, Any?>()

              override fun isSampled() = true

              override fun set(key: String, value: Any?) {
                fields[key] = value
              }

              override fun log() {
                synchronized(debugEvents) { debugEvents.add(fields) }
              }
            }
      }

  private val sent = mutableListOf<Pair<String?, Boolean>>()

  private fun report(action: AttributionLogger.EventComplianceAction?) {
    val executor = Executors.newSingleThreadExecutor()
    val logger =
        AttributionLogger(
            object : AttributionDeviceProperties {
              override fun getDeviceId() = "device"

              override fun getDeviceModel() = "model"

              override fun getAdvertiserId() = "adid"
            },
            object : AttributionEventsClient {
              override fun reportEvents(
                  eventTypes: List<AttributionLogger.EventType>,
                  advertiserId: String?,
                  isAnonymous: Boolean,
                  deviceId: String?,
                  deviceModel: String?,
                  callback: AttributionEventsClient.Callback,
              ) {
                sent.add(advertiserId to isAnonymous)
                callback.onSuccess()
              }
            },
            object : AttributionEventComplianceActionProvider {
              override fun requestComplianceAction(
                  callback: AttributionEventComplianceActionProvider.Callback
              ) {
                if (action == null) callback.onFailure("server down")
                else callback.onComplianceAction(action)
              }
            },
            executor,
            AttributionDebugLogger(structuredLogger))
    logger.reportEvent(AttributionLogger.EventType.LOGIN)
    executor.shutdown()
    executor.awaitTermination(5, TimeUnit.SECONDS)
  }

  @Test
  fun reportSendsWithTheAdvertiserIdAndBufferSendsAnonymously() {
    report(AttributionLogger.EventComplianceAction.REPORT)
    report(AttributionLogger.EventComplianceAction.BUFFER)

    assertEquals(listOf<Pair<String?, Boolean>>("adid" to false, null to true), sent)
  }

  @Test
  fun ignoredOrUncheckedEventsAreNotSentAndTheFailureIsLoggedAsAnError() {
    report(AttributionLogger.EventComplianceAction.IGNORE)
    report(null)

    assertEquals(0, sent.size)
    assertEquals("error", debugEvents.last()["log_level"])
    assertEquals(true, (debugEvents.last()["payload"] as String).contains("server down"))
  }
}
