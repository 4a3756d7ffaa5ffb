package com.facebook.frl.privacy.collectionschema

import com.facebook.frl.privacy.collectionschema.consent.OverlaidConsent

class PrivacyCollectionManagerConsentHelper(
    private val embargoWindowOverrideMillis: () -> Long?
) {
  fun decide(
      timeMillis: Long,
      deviceFamily: String,
      consentStatus: OverlaidConsent,
      schema: PrivacyCollectionSchema
  ): PrivacyDecision {
    if (timeMillis == Long.MAX_VALUE) {
      // Long.MAX_VALUE as the current time is never treated as consented.
      return PrivacyDecision.NO_USER_CONSENT
    }
    val grantedInterval = consentStatus.grantedOverlayIntervalMillis
    // Both ends of the granted interval are inclusive.
    if (timeMillis <= grantedInterval.last && grantedInterval.first <= timeMillis) {
      return PrivacyDecision.ALLOW
    }

    /**
     * Data from before the timestamp of [consentStatus.consent] is never treated as consented.
     */
    if (timeMillis < consentStatus.consent.grantedAt) {
      return PrivacyDecision.NO_USER_CONSENT
    }

    /**
     * Data is allowed once the embargo window following [consentStatus.consent] has passed.
     */
    val embargoWindowMillis = getEmbargoWindowMillis(deviceFamily, schema)
    // The embargo end itself is allowed. Times from the consent timestamp up to the end give
    // EMBARGO_WINDOW.
    if (timeMillis >= consentStatus.consent.applyEmbargo(embargoWindowMillis)) {
      return PrivacyDecision.ALLOW
    }

    return PrivacyDecision.EMBARGO_WINDOW
  }

  private fun getEmbargoWindowMillis(deviceFamily: String, schema: PrivacyCollectionSchema): Long {
    // A non-null override from the config takes precedence over the schema value. A negative
    // window throws IllegalStateException from error().
    val embargoWindowMillis = embargoWindowOverrideMillis() ?: schema.embargoWindowMs
    if (embargoWindowMillis < 0) {
      error(
          "the embargo window ($embargoWindowMillis) must not be negative",
      )
    }
    return embargoWindowMillis
  }
}
