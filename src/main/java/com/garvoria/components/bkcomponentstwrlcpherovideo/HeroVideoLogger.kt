/*
 * Sends an oculus_rl_consent_platform_nux_video_event structured log for a hero video session. One
 * log is sent for each Initialize, Play, Error or End event.
 */
package com.garvoria.components.bkcomponentstwrlcpherovideo

import com.facebook.analytics.structuredlogger.events.OculusRlConsentPlatformNuxVideoEvent
import com.facebook.analytics.structuredlogger.events.OculusRlConsentPlatformNuxVideoEventImpl
import com.facebook.analytics.structuredlogger.structs.OculusRlConsentPlatformNuxVideoEventCanonicalsImpl
import com.facebook.common.time.MonotonicClock
import com.lorletix.twilight.analytics.TwilightLogger

class HeroVideoLogger {
  /**
   * Client time comes from wall-clock milliseconds through SystemMillisClock, not from the
   * boot-relative clock declared in this package.
   */
  private val clock = MonotonicClock.MonotonicClockWrapper(SystemMillisClock)

  enum class EventType {
    Initialize,
    Play,
    Error,
    End
  }

  fun logEvent(
      sessionId: String,
      videoId: String?,
      eventType: EventType,
      videoTimeMs: Long = 0,
      errorMessage: String = ""
  ) {
    val builder =
        TwilightLogger.eventLogger.createEvent("oculus_rl_consent_platform_nux_video_event")

    val event: OculusRlConsentPlatformNuxVideoEvent = OculusRlConsentPlatformNuxVideoEventImpl(builder)
    // The event is filled in and sent only when event.isEnabled() returns true.
    if (event.isEnabled()) {
      event
          .setCanonicals(OculusRlConsentPlatformNuxVideoEventCanonicalsImpl())
          .setSessionId(sessionId)
          .setVideoId(videoId)
          .setEventType(eventType.toString())
          .setClientTimeMs(clock.now())
          .setVideoTimeMs(videoTimeMs)
          .setErrorMessage(errorMessage)
          .log()
    }
  }
}
