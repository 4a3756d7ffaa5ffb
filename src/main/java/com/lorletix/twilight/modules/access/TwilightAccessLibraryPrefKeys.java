/*
 * Defines two per-user preference keys, an account store key and a credential key nested beneath
 * it, and returns only the account store key as privacy-critical.
 */
package com.lorletix.twilight.modules.access;

import com.facebook.prefs.shared.IHavePrivacyCriticalKeysToClear;
import com.facebook.prefs.shared.SharedPrefKeys;
import com.facebook.prefs.shared.UserPrefKey;
import com.google.common.collect.ImmutableSet;

public class TwilightAccessLibraryPrefKeys implements IHavePrivacyCriticalKeysToClear {
  public static final UserPrefKey accountStoreKey =
      SharedPrefKeys.USER_ROOT_PREFIX.extend("/account_store");

  /**
   * The credential key is built by extending the account store key, so its path sits under the
   * account store path.
   */
  public static final UserPrefKey credentialKey =
      accountStoreKey.extend("/credential");

  @Override
  public final ImmutableSet<UserPrefKey> getPrivacyCriticalKeysToClear() {
    return ImmutableSet.of(accountStoreKey);
  }
}
