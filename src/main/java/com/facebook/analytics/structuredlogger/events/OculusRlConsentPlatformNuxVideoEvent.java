package com.facebook.analytics.structuredlogger.events;

import com.facebook.analytics.structuredlogger.structs.OculusRlConsentPlatformNuxVideoEventCanonicalsImpl;

import javax.annotation.Nullable;

/**
 * The oculus_rl_consent_platform_nux_video_event event: isEnabled() tells whether it is sampled;
 * the setters fill its fields; log() logs it.
 */
public interface OculusRlConsentPlatformNuxVideoEvent {
  boolean isEnabled();

  OculusRlConsentPlatformNuxVideoEvent setCanonicals(@Nullable OculusRlConsentPlatformNuxVideoEventCanonicalsImpl canonicals);

  OculusRlConsentPlatformNuxVideoEvent setSessionId(@Nullable String sessionId);

  OculusRlConsentPlatformNuxVideoEvent setVideoId(@Nullable String videoId);

  OculusRlConsentPlatformNuxVideoEvent setEventType(@Nullable String eventType);

  OculusRlConsentPlatformNuxVideoEvent setClientTimeMs(long clientTimeMs);

  OculusRlConsentPlatformNuxVideoEvent setVideoTimeMs(long videoTimeMs);

  OculusRlConsentPlatformNuxVideoEvent setErrorMessage(@Nullable String errorMessage);

  void log();
}
