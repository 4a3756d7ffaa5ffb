/*
 * Works out the application's current StorageScope from the logged-in viewer in the auth data
 * store. The store is fetched lazily on first use, and each call reads it again, so the result
 * follows login changes.
 */
package com.facebook.storage.supplier.fbscope

import android.app.Application
import com.facebook.auth.datastore.LoggedInUserAuthDataStore
import com.facebook.inject.ScopedOn
import com.facebook.kinject.ApplicationScope
import com.facebook.kinject.KInjector
import com.facebook.storage.config.privacy.StorageScope
import com.facebook.ultralight.Inject
import com.facebook.ultralight.UL

@ScopedOn(Application::class)
class FbStorageScope @Inject constructor(kinjector: KInjector) {
  private val injector: KInjector = kinjector

  private val authDataStore: LoggedInUserAuthDataStore by
      ApplicationScope.getLazy(UL.id.loggedInUserAuthDataStore)
  /** @return the current storage scope for the application */
  fun getStorageScope(): StorageScope {
    val userId = authDataStore.getViewerContext().userId
    // A user id of "0" maps to LOGGED_OUT; otherwise a null or empty scope id falls back to the
    // user id, e.g. user "42" with scope id "" gives StorageScope("42", "42").
    return if (userId == "0") StorageScope.LOGGED_OUT
    else {
      val scopeId = authDataStore.getScopeId()
      StorageScope(userId, if (scopeId.isNullOrEmpty()) userId else scopeId)
    }
  }
}
