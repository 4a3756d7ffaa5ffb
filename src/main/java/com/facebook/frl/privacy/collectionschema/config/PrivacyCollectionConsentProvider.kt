package com.facebook.frl.privacy.collectionschema.config

import com.facebook.frl.privacy.collectionschema.consent.Consent
import com.facebook.frl.privacy.collectionschema.consent.OverlaidConsent

/**
 * Implementations supply only getConsentMap; getConsent looks up that map again on every call.
 */
interface PrivacyCollectionConsentProvider {
    /**
     * provides a map of all of the consent for a given device family.
     *
     * @return a map of all of the [OverlaidConsent] consents associated with each of the categories.
     */
    fun getConsentMap(deviceFamily: String): Map<String, OverlaidConsent>

    /**
     * provides the consent for a given category of a given device family.
     *
     * @return the [OverlaidConsent] consent associated with the category, or an always granted
     *   consent if the category has none
     */
    fun getConsent(
        category: String,
        deviceFamily: String,
    ): OverlaidConsent =
        getConsentMap(deviceFamily)[category] ?: OverlaidConsent(Consent.ALWAYS_GRANTED)
}
