/*
 * Wipes all session-scoped and logged-in-user preference entries when the user logs out, clearing
 * both roots in one committed edit; a change to logged in does nothing.
 */
package com.facebook.storage.preferences.fbsharedprefs

import com.facebook.kinject.ApplicationScope
import com.facebook.kinject.KInjector
import com.facebook.prefs.shared.FbSharedPreferences
import com.facebook.ultralight.Inject
import com.facebook.ultralight.UL

class FbUserPrefKeyAuthOperationListener @Inject constructor(
  private val kinjector: KInjector) {
  private val fbSharedPreferences: FbSharedPreferences by
      ApplicationScope.lazyInstance(UL.id.fbSharedPreferences)

  fun onLoggedInChanged(isLoggedIn: Boolean) {
    if (!isLoggedIn) {
      fbSharedPreferences.edit().apply {
        clearEntriesUnder(ScopedPrefKey.SESSIONED_ROOT)
        clearEntriesUnder(ScopedPrefKey.LOGGED_IN_USER_ROOT)
        commit()
      }
    }
  }
}
