/*
 * Connects a cross-platform analytics adapter interface to the Analytics2 event logger and a
 * counter logger. An anonymous XAnalyticsAdapter is wrapped in adapterHolder, and getHolder hands
 * that holder out as an XAnalyticsHolder. The adapter sends sampling queries, event logging and
 * counter logging to three lazily resolved application-scoped services. Event payloads arrive as
 * JSON strings, and attachJsonParams copies them into the event builder's params before the event
 * is logged.
 */
package com.facebook.xanalytics.a2provider

import android.app.Application
import android.util.JsonReader
import android.util.JsonToken
import com.facebook.analytics.CounterLogger
import com.facebook.analytics.samplingpolicy.AnalyticsLoggingPolicy
import com.facebook.analytics.samplingpolicy.LightPrefsSamplingConfigAccessor
import com.facebook.analytics2.logger.Analytics2Logger
import com.facebook.analytics2.logger.EventBuilder
import com.facebook.analytics2.logger.EventLogType
import com.facebook.analytics2.logger.EventTagManager
import com.facebook.debug.log.BLog
import com.facebook.inject.ScopedOn
import com.facebook.kinject.ApplicationScope
import com.facebook.kinject.KInjector
import com.facebook.ultralight.Inject
import com.facebook.ultralight.UL
import com.facebook.xanalytics.XAnalyticsAdapter
import com.facebook.xanalytics.XAnalyticsAdapterHolder
import com.facebook.xanalytics.XAnalyticsHolder
import com.facebook.xanalytics.XAnalyticsProvider
import com.facebook.xanalytics.analytics2provider.jsonparser.AnalyticsJsonParser
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.InputStreamReader

@ScopedOn(Application::class)
class Analytics2XAnalyticsProvider @Inject constructor(private val kinjector: KInjector) : XAnalyticsProvider {

  @JvmField
  val adapterHolder: XAnalyticsAdapterHolder = XAnalyticsAdapterHolder(object : XAnalyticsAdapter {
    override fun getStructureSamplingConfig(key: String): String {
      return LightPrefsSamplingConfigAccessor.getStructuredConfig(
          key, analyticsLoggingPolicy.samplingConfig.lightPrefs.get())
    }

    override fun shouldLog(eventName: String): Boolean {
      /* the sampling policy decision does not depend on the event name */
      val samplingPolicy = analytics2Logger.samplingPolicy
      return samplingPolicy.getSamplingResult().isSampled()
    }

    override fun logEvent(eventName: String, json: String?, eventExtraKeys: String, sampled: Boolean, priorityF: Double) {
      val builder: EventBuilder =
        analytics2Logger
          .newEventBuilder(
            eventName,
            EventLogType.CLIENT_EVENT,
            sampled
          )
      // Nothing is tagged, parsed or logged unless the builder reports itself sampled; the
      // caller's sampled flag only goes into newEventBuilder.
      if (builder.isSampled()) {
        EventTagManager.markLoggedThroughXplat(builder)
        if (json != null) {
          attachJsonParams(json, builder)
        }

        builder.log()
      }
    }

    // Unlike logEvent, there is no sampling check after the builder is created, so the event is
    // always tagged and logged.
    override fun logEventBypassSampling(eventName: String, json: String?) {
      val builder: EventBuilder = analytics2Logger.newClientEventBuilder(eventName, false)
      EventTagManager.markLoggedThroughXplat(builder)
      if (json != null) {
        attachJsonParams(json, builder)
      }
      builder.log()
    }

    override fun logCounter(key: String, value: Double) {
      // Double.toLong truncates toward zero, so 2.9 is logged as 2 and -1.5 as -1; counters
      // without an event name are filed under core_counters.
      counterLogger.logCounter(key, value.toLong(), "core_counters")
    }

    override fun logCounter(key: String, value: Double, eventName: String) {
      counterLogger.logCounter(key, value.toLong(), eventName)
    }

    override fun flush() {
    }

    override fun cleanup() {
    }
  })

  override fun getHolder(): XAnalyticsHolder {
    return adapterHolder as XAnalyticsHolder
  }

  companion object {

    private val logTag = Analytics2XAnalyticsProvider::class.java

    /**
     * Only a top-level JSON object is copied into the builder's params: for {"a":1} the reader
     * enters the object and AnalyticsJsonParser fills params, while an array or scalar such as [1]
     * leaves params untouched; use closes both reader and stream.
     */
    fun attachJsonParams(json: String, builder: EventBuilder) {
      try {
        ByteArrayInputStream(json.toByteArray(Charsets.UTF_8)).use { stream ->
          JsonReader(InputStreamReader(stream)).use { reader ->
            val params = builder.getParams()
            val nextToken = reader.peek()
            if (nextToken == JsonToken.BEGIN_OBJECT) {
              // The opening brace is consumed here, so parseObject starts reading inside the
              // object.
              reader.beginObject()
              AnalyticsJsonParser.parseObject(params, reader)
            } else {
              nextToken.name
            }
          }
        }
      } catch (e: IOException) {
        // An IOException stops parsing without rethrowing, and the caller still logs the event.
        return
      } catch (e: AssertionError) {
        // The full JSON payload is written to the log before the error is rethrown to the caller.
        BLog.error(logTag, e, "AssertionError from JsonReader.peek() for : %s ", json)
        throw e
      }
    }

  }

  /**
   * These delegates are declared after adapterHolder, but the adapter reads them only inside its
   * method bodies, not while it is being built, and each is resolved on first access.
   */
  private val analytics2Logger: com.facebook.analytics2.logger.Analytics2Logger by ApplicationScope.getLazy(UL.id.analytics2Logger)

  private val counterLogger: CounterLogger by ApplicationScope.getLazy(UL.id.counterLogger)

  private val analyticsLoggingPolicy: AnalyticsLoggingPolicy by ApplicationScope.getLazy(UL.id.analyticsLoggingPolicy)

}
