/*
 * Creates trigger ids and logs debugging signal events, using application-scope services that are
 * resolved lazily. Callers first get an id from generateTriggerId, which passes the event type and
 * monotonic clock to DspTriggerIdHelper. They then hand that id to logDebuggingSignal, which
 * builds a TwoMeasurementDebuggingSignal with the id and a correlation id. The optional metadata
 * provider can be set or cleared at any time and only supplies a tracking name.
 */
package com.facebook.analytics.dsp.metadataprovider.fb

import android.app.Application
import com.facebook.analytics.dsp.metadataprovider.helper.DspTriggerIdHelper
import com.facebook.analytics.dsp.metadataprovider.intf.AutomatedLoggingMetadataProvider
import com.facebook.analytics.dsp.metadataprovider.intf.DspDataManager
import com.facebook.analytics.dsp.metadataprovider.intf.DspDebuggingSignalEventType
import com.facebook.analytics.structuredlogger.base.Logger
import com.facebook.analytics.structuredlogger.events.TwoMeasurementDebuggingSignal
import com.facebook.analytics.structuredlogger.events.TwoMeasurementDebuggingSignalImpl
import com.facebook.common.time.MonotonicClock
import com.facebook.inject.ScopedOn
import com.facebook.kinject.ApplicationScope
import com.facebook.kinject.KInjector
import com.facebook.ultralight.Inject
import com.facebook.ultralight.UL
import com.meta.analytics.dsp.correlation.fb.intf.FbDspCorrelationManager

@ScopedOn(Application::class)
class FbDspDataManager
@Inject
constructor(
  private val kinjector: KInjector
) : DspDataManager<Any> {
  // Stays null until setMetadataProvider is called. While it is null, signals are logged without a
  // tracking name.
  private var metadataProvider: AutomatedLoggingMetadataProvider<Any>? =
    null

  override fun setMetadataProvider(provider: AutomatedLoggingMetadataProvider<Any>?) {
    metadataProvider = provider
  }

  // These services are looked up on first access, not when the manager is constructed.
  private val clock: MonotonicClock by ApplicationScope.getLazy(UL.id.monotonicClock)
  private val correlationManager: FbDspCorrelationManager by
    ApplicationScope.getLazy(UL.id.fbDspCorrelationManager)
  private val logger: Logger<*> by ApplicationScope.getLazy(UL.id.structuredLogger)

  fun generateTriggerId(eventType: DspDebuggingSignalEventType): String =
    DspTriggerIdHelper.createTriggerId(eventType, clock)

  fun logDebuggingSignal(triggerId: String) {
    val loggable: TwoMeasurementDebuggingSignal =
      TwoMeasurementDebuggingSignalImpl.create(logger)
    // Unsampled events return before the correlation id or tracking name is fetched, so those
    // lookups happen only for events that are logged.
    if (!loggable.isSampled()) {
      return
    }
    // The also block's parameter is the event builder, which shadows the logger field. A tracking
    // name is set only when a provider exists and returns a non-null name.
    loggable
      .triggerId(triggerId)
      .correlationId(correlationManager.getCorrelationId())
      .also { logger ->
        metadataProvider
          ?.getTrackingName()
          ?.let { trackingName -> logger.trackingName(trackingName) }
      }
      .log()
  }
}
