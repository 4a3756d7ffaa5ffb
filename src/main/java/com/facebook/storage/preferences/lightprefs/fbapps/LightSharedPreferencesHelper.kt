/*
 * Reports whether light shared preferences are on by OR-ing two lazily read flags: a boolean key
 * from the sessionless MobileConfig and the profile-switching experiment's logout-optimization
 * setting.
 */
package com.facebook.storage.preferences.lightprefs.fbapps

import com.facebook.kinject.ApplicationScope
import com.facebook.kinject.KInjector
import com.facebook.mobileconfig.factory.MobileConfig
import com.facebook.pages.profileswitch.launcher.gating.NewProfileSwitchingFlowExperimentHelper
import com.facebook.ultralight.Inject
import com.facebook.ultralight.UL

class LightSharedPreferencesHelper @Inject constructor(
    private val kinjector: KInjector
) {

    private val sessionlessMobileConfig: MobileConfig by ApplicationScope(UL.id.jW)

    /**
     * Lazy, so the config is read once on first use and later changes are not seen.
     */
    private val isEnabled: Boolean by lazy {
        sessionlessMobileConfig.getBoolean(MC.msi_cask_sessionless.enabled)
    }

    private val newProfileSwitchingFlowExperimentHelper: NewProfileSwitchingFlowExperimentHelper by ApplicationScope(
        UL.id.ei)

    private val useAllLogoutOptimizations: Boolean by lazy {
        newProfileSwitchingFlowExperimentHelper.useAllLogoutOptimizations
    }


    /**
     * If isEnabled is true, useAllLogoutOptimizations is never evaluated.
     */
    fun isLightPrefsEnabled(): Boolean {
        return isEnabled || useAllLogoutOptimizations
    }
}
