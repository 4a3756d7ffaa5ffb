/*
 * Resolves two MobileConfig instances through the application scope: a session-based one exposed
 * to callers and a sessionless one kept private; the class itself is scoped to the Application, so
 * one instance is shared app-wide.
 */
package com.facebook.xapp.messaging.metamessenger.experiment

import android.app.Application
import com.facebook.inject.ScopedOn
import com.facebook.kinject.ApplicationScope
import com.facebook.kinject.KInjector
import com.facebook.mobileconfig.factory.MobileConfig
import com.facebook.ultralight.Inject
import com.facebook.ultralight.UL

@ScopedOn(Application::class)
class MetaMessengerExperimentUtil @Inject constructor(
    private val kinjector: KInjector,
) {
    val sessionBasedMobileConfig: MobileConfig by
        ApplicationScope(UL.id.Ec) // Session based config
    private val sessionlessMobileConfig: MobileConfig by
        ApplicationScope(UL.id.jW) // Sessionless config
}
