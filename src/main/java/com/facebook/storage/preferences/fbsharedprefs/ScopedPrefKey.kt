package com.facebook.storage.preferences.fbsharedprefs

import com.facebook.prefs.shared.PrefKey
import com.facebook.prefs.shared.SharedPrefKeys

/** Base of pref keys scoped to a user: the roots their keys live under, cleared at logout. */
abstract class ScopedPrefKey {
  companion object {
    @JvmField val SESSIONED_ROOT: PrefKey = SharedPrefKeys.ROOT.extend("sessioned/") as PrefKey
    @JvmField val LOGGED_IN_USER_ROOT: PrefKey = SharedPrefKeys.ROOT.extend("logged_in_user/") as PrefKey
  }
}
