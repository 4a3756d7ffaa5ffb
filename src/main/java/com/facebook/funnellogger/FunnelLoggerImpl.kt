/*
 * Each FunnelLogger call goes through record, which writes one info-level log line with the
 * funnel, action, tag and payload. Start and end use the fixed actions funnel_start and
 * funnel_end, and the plain action methods pass null for tag and payload.
 */
package com.facebook.funnellogger

import android.app.Application
import com.facebook.debug.log.BLog
import com.facebook.inject.ScopedOn
import com.facebook.kinject.KInjector
import com.facebook.ultralight.Inject

@Deprecated("")
@ScopedOn(Application::class)
class FunnelLoggerImpl @Inject constructor(private val kinjector: KInjector) : FunnelLogger {
  override fun startFunnel(funnel: FunnelDefinition) = record(funnel, "funnel_start", null, null)

  override fun appendAction(funnel: FunnelDefinition, action: String) =
      record(funnel, action, null, null)

  override fun appendActionWithTag(funnel: FunnelDefinition, action: String, tag: String?) =
      record(funnel, action, tag, null)

  override fun appendActionWithPayload(
      funnel: FunnelDefinition,
      action: String,
      tag: String?,
      payload: Any?
  ) = record(funnel, action, tag, payload)

  override fun endFunnel(funnel: FunnelDefinition) = record(funnel, "funnel_end", null, null)

  /**
   * The four values fill the four %s slots in order, so the funnel appears through its string
   * form.
   */
  private fun record(funnel: FunnelDefinition, action: String, tag: String?, payload: Any?) {
    BLog.info(TAG, "%s action=%s tag=%s payload=%s", funnel, action, tag, payload)
  }

  companion object {
    private const val TAG = "FunnelLogger"
  }
}
