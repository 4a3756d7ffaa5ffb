/*
 * Kotlin side of a JNI hybrid class: the companion loads the native library, each instance builds
 * its native peer from an XAnalyticsHolder and a captured-event list, and streamAttempt and
 * logAmendmentEvent forward to native calls returning strings.
 */
package com.facebook.realtime.falco

import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStripAny
import com.facebook.soloader.SoLoader
import com.facebook.xanalytics.XAnalyticsHolder
import common.AmendmentType
import common.EventType

@DoNotStripAny
class FalcoRequestStreamE2ELogger(
    holder: XAnalyticsHolder,
    capturedEvents: List<String> = emptyList(),
) {
  @JvmField val mHybridData: HybridData

  companion object {
    init {
      // Companion init runs before initHybrid can be invoked, so the native library is loaded
      // first.
      SoLoader.loadLibrary("falco-e2e-logger-jni")
    }
    @JvmStatic
    private external fun initHybrid(holder: XAnalyticsHolder, 
        capturedEvents: List<String>): HybridData
  }

  init {
    mHybridData = initHybrid(holder, capturedEvents)
  }
  
  fun destroy() = mHybridData.resetNative()

  external fun nativeStreamAttempt(): String

  fun streamAttempt() = nativeStreamAttempt()

  external fun nativeLogAmendmentEvent(
      amendmentType: Long,
      eventType: Long,
      additionalEventDetails: Map<String, String>?,
  ): String

  /**
   * Enum arguments cross JNI as their Long value fields.
   */
  fun logAmendmentEvent(
      amendmentType: AmendmentType,
      eventType: EventType,
      additionalEventDetails: Map<String, String>?,
  ) = nativeLogAmendmentEvent(amendmentType.value, eventType.value, additionalEventDetails) 
}
