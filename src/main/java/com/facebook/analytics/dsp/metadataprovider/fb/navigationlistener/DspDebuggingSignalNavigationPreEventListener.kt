/*
 * Handles navigation events when both the navigation logger and the DSP navigation signal are
 * enabled. In that case it creates a navigation trigger id, attaches it to the event data under
 * "trigger_id" and logs a debugging signal with it. getTriggerIdIfEnabled does the same generation
 * and logging for callers outside the listener path and returns the id, or null when disabled. All
 * dependencies are resolved lazily from the application scope.
 */
package com.facebook.analytics.dsp.metadataprovider.fb.navigationlistener

import android.app.Application
import com.facebook.analytics.dsp.metadataprovider.fb.FbDspDataManager
import com.facebook.analytics.dsp.metadataprovider.fb.gating.FbDspDataManagerGatingHelper
import com.facebook.analytics.dsp.metadataprovider.intf.DspDebuggingSignalEventType
import com.facebook.analytics.navigationv2.data.NavEventData
import com.facebook.analytics.navigationv2.gating.NavigationLoggerV2Gating
import com.facebook.analytics.navigationv2.listener.NavigationPreEventListener
import com.facebook.inject.ScopedOn
import com.facebook.kinject.ApplicationScope
import com.facebook.kinject.KInjector
import com.facebook.ultralight.Inject
import com.facebook.ultralight.UL

@ScopedOn(Application::class)
class DspDebuggingSignalNavigationPreEventListener
@Inject
constructor(
  private val kinjector: KInjector
) : NavigationPreEventListener {
  private val navigationLoggerV2Gating: NavigationLoggerV2Gating
      by ApplicationScope.getLazy(UL.id.navigationLoggerV2Gating)

  private val dspDataManagerGatingHelper: FbDspDataManagerGatingHelper
      by ApplicationScope.getLazy(UL.id.fbDspDataManagerGatingHelper)

  private val dspDataManager: FbDspDataManager by ApplicationScope.getLazy(UL.id.fbDspDataManager)

  // Fixed priority reported to the navigation listener framework, which decides the ordering among
  // listeners.
  override fun getPriority(): Int = 1

  override fun onNavEvent(eventData: NavEventData) {

    if (!navigationLoggerV2Gating.isEnabled || !dspDataManagerGatingHelper.isNavigationSignalEnabled()) {
      return
    }

    // The same id goes on the navigation event and into the debugging signal, tying the two
    // together.
    val triggerId = dspDataManager.generateTriggerId(DspDebuggingSignalEventType.NAVIGATION)
    eventData.putExtra("trigger_id", triggerId)
    dspDataManager.logDebuggingSignal(triggerId)
  }

  fun getTriggerIdIfEnabled(): String? {
    // Only the DSP navigation flag is checked here, not the navigation logger gate used in
    // onNavEvent.
    if (!dspDataManagerGatingHelper.isNavigationSignalEnabled()) {
      return null
    }
    val triggerId = dspDataManager.generateTriggerId(DspDebuggingSignalEventType.NAVIGATION)
    dspDataManager.logDebuggingSignal(triggerId)
    return triggerId
  }
}
