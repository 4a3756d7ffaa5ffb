/*
 * Defines an application-scoped ScopedPrefKey that fetches FbStorageScope from the application
 * scope eagerly, at construction, and keeps it in a private field.
 */
package com.facebook.storage.preferences.fbsharedprefs

import android.app.Application
import com.facebook.inject.ApplicationScope
import com.facebook.inject.ScopedOn
import com.facebook.kinject.KInjector
import com.facebook.storage.supplier.fbscope.FbStorageScope
import com.facebook.ultralight.Inject
import com.facebook.ultralight.UL

@ScopedOn(Application::class)
class LoggedInUserPrefKey @Inject constructor(
  private val kinjector: KInjector) : ScopedPrefKey() {
  private val storageScope: FbStorageScope =
      ApplicationScope.getInstance(UL.id.fbStorageScope) as FbStorageScope
}
