/*
 * Application-scoped contract that builds the quick-promotion eligibility context from a user
 * session, the Android API level, an app version string and a debug flag. The context is typed on
 * String keys and OCQuickPromotionAdapter promotions.
 */
package com.lorletix.quickpromotion.eligibility

import android.app.Application
import com.facebook.inject.RequiresBinding
import com.facebook.inject.ScopedOn
import com.facebook.quickpromotion.sdk.eligibility.QPEligibilityContext
import com.lorletix.quickpromotion.models.OCQuickPromotionAdapter
import com.lorletix.quickpromotion.session.OcQpUserSession

@ScopedOn(Application::class)
@RequiresBinding
interface OcQpEligibilityContextProvider {
    fun createContext(
        userSession: OcQpUserSession,
        apiLevel: Int,
        appVersion: String,
        isDebug: Boolean
    ): QPEligibilityContext<String, OCQuickPromotionAdapter>
}
