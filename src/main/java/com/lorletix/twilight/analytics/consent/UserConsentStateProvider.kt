/*
 * Reports a Falco consent state for one category and device family. When consent is disabled at
 * construction, the state holds only CONSENT_STATE_NOT_SET and the privacy manager is never read.
 * Otherwise the state always carries RL_PS_STATE_SET, and RL_PS_STATE_ACCEPTED is added only when
 * the consent helper decides ALLOW for the stored consent at the current time.
 */
package com.lorletix.twilight.analytics.consent

import com.facebook.analytics2.logger.FalcoUserConsentProvider
import com.facebook.analytics2.logger.FalcoUserConsentState
import com.facebook.frl.privacy.collectionschema.PrivacyDecision
import com.facebook.kinject.ApplicationScope
import com.facebook.ultralight.UL
import com.lorletix.twilight.privacy.interfaces.ITwilightPrivacyCollectionManager

class UserConsentStateProvider(
    private val category: String,
    private val deviceFamily: String,
    private val consentEnabled: Boolean
) : FalcoUserConsentProvider {

    /**
     * Resolved through the ApplicationScope delegate when read, which happens only on the
     * consent-enabled path.
     */
    private val twilightPrivacyCollectionManager: ITwilightPrivacyCollectionManager by ApplicationScope.getLazy(UL.id.lO)

    override fun getUserConsentState(): FalcoUserConsentState {
        if (!consentEnabled) {
            return FalcoUserConsentState().apply {
                addState(FalcoUserConsentState.State.CONSENT_STATE_NOT_SET)
            }
        }

        val currentTimeMillis = System.currentTimeMillis()
        val hasConsent =
                twilightPrivacyCollectionManager.getPrivacyCollectionManager().run {
                    val consent = consentProvider.getConsent(category, deviceFamily)
                    // Any decision other than ALLOW leaves hasConsent false, so the returned state
                    // holds RL_PS_STATE_SET alone.
                    PrivacyDecision.ALLOW == consentHelper.decide(
                            currentTimeMillis,
                            deviceFamily,
                            consent,
                            getSchema())
                }

        return FalcoUserConsentState().apply {
            addState(FalcoUserConsentState.State.RL_PS_STATE_SET)

            if (hasConsent) {
                addState(FalcoUserConsentState.State.RL_PS_STATE_ACCEPTED)
            }
        }
    }
}
