/*
 * Holds one consent per privacy category in memory, each wrapped in an OverlaidConsent built from
 * the initial map. Updates replace the whole map under the object's lock, and reads return a
 * read-only view of the map current at that moment.
 */
package com.facebook.frl.privacy.collectionschema.preferences

import com.facebook.frl.privacy.collectionschema.config.PrivacyCollectionConsentProvider
import com.facebook.frl.privacy.collectionschema.consent.Consent
import com.facebook.frl.privacy.collectionschema.consent.OverlaidConsent
import java.util.Collections

/**
 * In-memory, single-device implementation of [PrivacyCollectionConsentProvider] that keeps
 * a single consent for the current device for each privacy category.
 */
class SingleDeviceConsentStore(
    initialConsents: Map<String, Consent>,
) : PrivacyCollectionConsentProvider {
  private var consents: Map<String, OverlaidConsent>

  init {
    consents = initialConsents.mapValues { (_, consent) -> OverlaidConsent(consent = consent) }
  }

  @Synchronized
  fun setConsent(
      category: String,
      newConsent: Consent,
      deviceFamily: String,
  ) {
    // An unknown category starts from an always-granted default, so only the overlay intervals
    // carry over and the consent itself is always newConsent.
    val updatedIntervals =
        consents
            .getOrDefault(category, OverlaidConsent(Consent.ALWAYS_GRANTED))
            .grantedOverlayIntervalMillis
    consents =
        consents +
            (category to
                OverlaidConsent(consent = newConsent, grantedOverlayIntervalMillis = updatedIntervals))
  }

  @Synchronized
  override fun getConsentMap(deviceFamily: String): Map<String, OverlaidConsent> {
    // setConsent assigns a new map rather than changing this one, so a view returned earlier keeps
    // showing the older contents.
    return Collections.unmodifiableMap(consents)
  }

  companion object
}
