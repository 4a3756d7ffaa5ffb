/*
 * Declares lazily resolved, application-scoped handles to the shared preferences store and a
 * scoped preference key factory. Each handle is fetched through ApplicationScope.getLazy by its UL
 * id on first access, and the class itself is scoped to the Application.
 */
package com.facebook.xapp.messaging.integrity.featurelimits.common

import android.app.Application
import com.facebook.inject.ScopedOn
import com.facebook.kinject.ApplicationScope
import com.facebook.kinject.KInjector
import com.facebook.prefs.shared.FbSharedPreferences
import com.facebook.storage.preferences.fbsharedprefs.IFbScopedPrefKeyFactory
import com.facebook.ultralight.Inject
import com.facebook.ultralight.UL

@ScopedOn(Application::class)
class FeatureLimitPreferencesUtil @Inject constructor(private val kinjector: KInjector) {

  private val fbSharedPreferences: FbSharedPreferences by ApplicationScope.getLazy(UL.id.fbSharedPreferences)

  private val prefKeyFactory: IFbScopedPrefKeyFactory by ApplicationScope.getLazy(UL.id.prefKeyFactory)
}
