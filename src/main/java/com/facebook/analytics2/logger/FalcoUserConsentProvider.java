package com.facebook.analytics2.logger;

import javax.annotation.Nullable;

/** The user's logging consent, or null when unknown. */
public interface FalcoUserConsentProvider {
  @Nullable
  FalcoUserConsentState getUserConsentState();
}
