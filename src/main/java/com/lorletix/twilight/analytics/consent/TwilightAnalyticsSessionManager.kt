package com.lorletix.twilight.analytics.consent

import com.facebook.analytics2.logger.SessionManager

class TwilightAnalyticsSessionManager : SessionManager() {
    companion object {
        /**
         * One shared instance, created when the class is first loaded.
         */
        val instance: TwilightAnalyticsSessionManager = TwilightAnalyticsSessionManager()
    }
}
