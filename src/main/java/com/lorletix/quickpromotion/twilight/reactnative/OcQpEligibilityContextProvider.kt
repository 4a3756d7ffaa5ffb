/*
 * Exposes, for the quick promotion React Native code, the injector and a lazily resolved persisted
 * state provider that OcRnFetcher uses when building eligibility contexts.
 */
package com.lorletix.quickpromotion.twilight.reactnative

import android.app.Application
import com.facebook.inject.ScopedOn
import com.facebook.kinject.ApplicationScope
import com.facebook.kinject.KInjector
import com.facebook.ultralight.Inject
import com.facebook.ultralight.UL

@ScopedOn(Application::class)
class OcQpEligibilityContextProvider @Inject constructor(
    internal val kinjector: KInjector
) {

    internal val persistedStateProvider: OcQpEligilityPersistedStateProvider by ApplicationScope.getLazy(
        UL.id.dv
    )
}
