/*
 * Bound as IReactNativeFxFamilyAppsAuthDataFetcher and scoped on Application, this provider gives
 * React Native code a fetcher that Ultralight resolves for the given context.
 */
package com.lorletix.twilight.modules.access

import android.app.Application
import android.content.Context
import com.facebook.fbreact.fxaccess.IReactNativeFxFamilyAppsAuthDataFetcher
import com.facebook.inject.BindAs
import com.facebook.inject.ScopedOn
import com.facebook.kinject.KInjector
import com.facebook.kinject.Ultralight
import com.facebook.libraries.access.control.base.FamilyAppsAuthDataFetcher
import com.facebook.ultralight.Inject
import com.facebook.ultralight.UL

@BindAs(IReactNativeFxFamilyAppsAuthDataFetcher::class)
@ScopedOn(Application::class)
class TwilightReactNativeFamilyAppsAuthDataFetcherProvider
@Inject
constructor(private val kinjector: KInjector) : IReactNativeFxFamilyAppsAuthDataFetcher() {
    // The cast throws ClassCastException if the binding for this id resolves to a type other than
    // TwilightFamilyAppsAuthDataFetcher.
    override fun createAuthDataFetcher(context: Context): FamilyAppsAuthDataFetcher {
        return Ultralight.get<Any>(UL.id.Di, context) as TwilightFamilyAppsAuthDataFetcher
    }
}
