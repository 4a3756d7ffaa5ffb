package com.lorletix.twilight.privacy.preferences;

import javax.annotation.Nullable;

/** Process-wide cache of the user's privacy consent; null means it is read again on next use. */
public final class TwilightPrivacyConsentPrefs {
  @Nullable public static volatile Boolean cachedConsent;

  private TwilightPrivacyConsentPrefs() {}
}
