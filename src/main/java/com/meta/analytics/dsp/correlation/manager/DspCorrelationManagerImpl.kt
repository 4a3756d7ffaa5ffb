package com.meta.analytics.dsp.correlation.manager

import com.facebook.common.stringformat.StringFormatUtil
import com.meta.analytics.dsp.correlation.intf.DspCorrelationManager
import javax.inject.Provider

class DspCorrelationManagerImpl(
    private val sessionIdProvider: Provider<String>,
    private val config: DspCorrelationManagerConfig,
) : DspCorrelationManager {
  private var sessionIndex: Int = 0
  private var eventCount: Int = 0

  /** Starts a new correlation session. */
  fun startNewSession() {
    // The next read counts as event 1 of the new index.
    sessionIndex++
    eventCount = 0
  }

  /**
   * Returns a correlation id that can be used to link generated events. Internally the correlation
   * manager will rotate the correlation id after every threshold.
   */
  override val correlationId: String
    get() {
      // The count goes up before the check. With threshold 50, reads 1–50 use index 0, and read 51
      // moves to index 1 and counts as event 1 there.
      eventCount++
      if (eventCount > config.threshold) {
        sessionIndex++
        eventCount = 1
      }
      // The session id is read on every call, so a new provider value shows up at once.
      val sessionId = sessionIdProvider.get()
      // The id has the form "1&<sessionId>&<sessionIndex>", for example "1&abc&0".
      return StringFormatUtil.formatStrLocaleSafe(
          FORMAT, DspCorrelationType.NAVIGATION.intValue, sessionId, sessionIndex)
    }

  private enum class DspCorrelationType(val intValue: Int) {
    NAVIGATION(1)
  }

  companion object {
    private const val FORMAT: String = "%d&%s&%d"
  }
}
