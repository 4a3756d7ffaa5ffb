package com.facebook.analytics.structuredlogger.events;

import com.facebook.analytics.structuredlogger.structs.OculusRlConsentPlatformNuxVideoEventCanonicalsImpl;

import javax.annotation.Nullable;

/**
 * The oculus_rl_consent_platform_nux_video_event event: a() tells whether it is sampled; a(canonicals),
 * a(session id), c(video id), b(event type), a(client time), b(video time) and d(error message) fill
 * its fields; b() logs it.
 */
public interface OculusRlConsentPlatformNuxVideoEvent {
  boolean a();

  OculusRlConsentPlatformNuxVideoEvent a(@Nullable OculusRlConsentPlatformNuxVideoEventCanonicalsImpl canonicals);

  OculusRlConsentPlatformNuxVideoEvent a(@Nullable String sessionId);

  OculusRlConsentPlatformNuxVideoEvent c(@Nullable String videoId);

  OculusRlConsentPlatformNuxVideoEvent b(@Nullable String eventType);

  OculusRlConsentPlatformNuxVideoEvent a(long clientTimeMs);

  OculusRlConsentPlatformNuxVideoEvent b(long videoTimeMs);

  OculusRlConsentPlatformNuxVideoEvent d(@Nullable String errorMessage);

  void b();
}
