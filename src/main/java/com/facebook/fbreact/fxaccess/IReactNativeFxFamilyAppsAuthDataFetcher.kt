/*
 * An abstract factory that builds a FamilyAppsAuthDataFetcher for a Context, annotated to be bound
 * by injection at Application scope.
 */
package com.facebook.fbreact.fxaccess

import android.app.Application
import android.content.Context
import com.facebook.inject.RequiresBinding
import com.facebook.inject.ScopedOn
import com.facebook.libraries.access.control.base.FamilyAppsAuthDataFetcher

@RequiresBinding
@ScopedOn(Application::class)
abstract class IReactNativeFxFamilyAppsAuthDataFetcher {
    abstract fun createAuthDataFetcher(context: Context): FamilyAppsAuthDataFetcher
}
