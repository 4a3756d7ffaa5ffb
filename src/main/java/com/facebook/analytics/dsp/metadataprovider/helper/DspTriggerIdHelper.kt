package com.facebook.analytics.dsp.metadataprovider.helper

import com.facebook.analytics.dsp.metadataprovider.intf.DspDebuggingSignalEventType
import com.facebook.common.stringformat.StringFormatUtil
import com.facebook.common.time.MonotonicClock

/**
 * Utility class that host helper methods to generate Dsp Trigger Id.
 */
object DspTriggerIdHelper {
  /**
   * build and return the trigger id based on DspDebuggingSignalEventType type.
   *
   * @param eventType type of DspDebuggingSignalEventType event.
   * @return Dsp trigger id.
   */
  @JvmStatic
  fun buildTriggerId(eventType: DspDebuggingSignalEventType, clock: MonotonicClock): String {
    // The value from clock.now() is divided by 1000 and printed with three decimals after the
    // type's intValue; e.g. MEDIA_METRICS with now() = 12345 gives "1_12.345".
    val timestampInSecond = clock.now() / 1000.0f
    return StringFormatUtil.formatStrLocaleSafe("%d_%.3f", eventType.intValue,
        timestampInSecond)
  }
}
