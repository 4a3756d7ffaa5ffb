/*
 * Connects the shared user-scoped light preferences controller to application-scoped injection,
 * passing it the storage dependency supplier and preferences factory taken from ApplicationScope.
 * setLoggedIn clears the user-scoped preferences on logout.
 */
package com.facebook.storage.preferences.lightprefs.fbapps

import android.app.Application
import com.facebook.inject.ApplicationScope
import com.facebook.inject.ScopedOn
import com.facebook.kinject.KInjector
import com.facebook.storage.preferences.lightprefs.core.LightSharedPreferencesUserScopeController
import com.facebook.storage.supplier.fbapps.FBAppsStorageDependencySupplier
import com.facebook.ultralight.Inject
import com.facebook.ultralight.UL

@ScopedOn(Application::class)
class FbLightSharedPreferencesUserScopeController
@Inject
constructor(
    kinjector: KInjector,
) : LightSharedPreferencesUserScopeController<FBAppsStorageDependencySupplier>(
    ApplicationScope.getInstance(UL.id.fbAppsStorageDependencySupplier),
    ApplicationScope.getInstance(UL.id.lightSharedPreferencesFactory)
) {

    private val injector: KInjector = kinjector

    fun setLoggedIn(isLoggedIn: Boolean) {
        // Only a logout acts: a login leaves stored preferences as they are, and repeated logout
        // calls clear again.
        if (!isLoggedIn) {
            clearUserScopedPreferences()
        }
    }
}
