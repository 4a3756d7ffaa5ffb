/*
 * Supplies through the injector a QuickEventListenerProvider whose gate is a MobileConfig boolean
 * and whose listener is fetched from the application scope by id each time b() is called.
 */
package com.facebook.common.appstate.criticalpath.common

import android.app.Application
import com.facebook.inject.ApplicationScope
import com.facebook.inject.InjectorModule
import com.facebook.inject.ScopedOn
import com.facebook.kinject.KInjector
import com.facebook.mobileconfig.factory.MobileConfig
import com.facebook.quicklog.QuickEventListener
import com.facebook.quicklog.QuickEventListenerProvider
import com.facebook.ultralight.Inject
import com.facebook.ultralight.UL

@InjectorModule
abstract class CriticalPathModule {
    @ScopedOn(Application::class)
    class CriticalPathQuickEventListenerProvider @Inject constructor(private val kinjector: KInjector) : QuickEventListenerProvider {
        /**
         * Reads the gate on every call without caching it, so the result follows the current
         * MobileConfig value.
         */
        override fun a(): Boolean =
            (ApplicationScope.getInstance(UL.id.cE) as MobileConfig).getBoolean(MC.quick_event_listener_gating.criticalPathListenerEnabled)

        override fun b(): QuickEventListener =
            ApplicationScope.getInstance(UL.id.mj) as QuickEventListener
    }
}
