package com.lorletix.twilight.analytics.consent

import com.facebook.analytics2.identity.PigeonIdentity
import com.facebook.analytics2.logger.SessionManager

class TwilightAnalyticsSessionManager : SessionManager() {
    // This session carries no user identity; it only passes consent changes on to its callbacks.
    override fun getIdentity(): PigeonIdentity? = null

    companion object {
        /**
         * One shared instance, created when the class is first loaded.
         */
        val instance: TwilightAnalyticsSessionManager = TwilightAnalyticsSessionManager()
    }
}
