/*
 * Holds the per-user preference key under which the account center info is cached.
 */
package com.lorletix.twilight.modules.fxcache.prefs

import com.facebook.prefs.shared.SharedPrefKeys
import com.facebook.prefs.shared.UserPrefKey

object FxTwilightMasterAccountCachePrefKeys {
  @JvmField
  val ACCOUNT_CENTER_INFO_KEY: UserPrefKey =
      SharedPrefKeys.USER_PREFIX.extend("/fxcal_account_center_info")
}
