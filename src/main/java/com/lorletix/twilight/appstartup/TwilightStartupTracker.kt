/*
 * Application-scoped holder for the startup TTRC listener, which ApplicationScope.getLazy supplies
 * when twilightTTRCListener is read.
 */
package com.lorletix.twilight.appstartup

import android.app.Application
import com.facebook.inject.ScopedOn
import com.facebook.kinject.ApplicationScope
import com.facebook.kinject.KInjector
import com.facebook.ultralight.Inject
import com.facebook.ultralight.UL

@ScopedOn(Application::class)
class TwilightStartupTracker
@Inject
constructor(private val kinjector: KInjector) {

    val twilightTTRCListener: TwilightTTRCListener by ApplicationScope.getLazy(UL.id.Dq)
}
