/*
 * Declares preference keys under an "sso/" segment, built from the root prefixes rather than the
 * shared prefixes DBLPrefKeys uses: one per-user branch and one device-wide branch. Both parent
 * keys are private, so callers reach only the leaf keys, and the injectable class reports one
 * per-user key as non-critical to clear.
 */
package com.facebook.account.switcher.prefs;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.prefs.shared.IHaveNonCriticalKeysToClear;
import com.facebook.prefs.shared.PrefKey;
import com.facebook.prefs.shared.SharedPrefKeys;
import com.facebook.prefs.shared.UserPrefKey;
import com.facebook.ultralight.Dependencies;
import com.facebook.ultralight.Inject;
import com.google.common.collect.ImmutableSet;

@Dependencies
@Nullsafe(Nullsafe.Mode.LOCAL)
public class SsoPrefKeys implements IHaveNonCriticalKeysToClear {
  private static final PrefKey SSO_KEYS =
      (PrefKey)SharedPrefKeys.ROOT_PREFIX.extend("sso/");

  private static final UserPrefKey SSO_USER_KEYS =
      SharedPrefKeys.USER_ROOT_PREFIX.extendUserKey("sso/");

  public static final UserPrefKey LAST_ATTEMPTED_LOGIN_THROUGH_INSTAGRAM_SSO =
      SSO_USER_KEYS.extendUserKey("last_attempted_login_through_instagram_sso");

  public static final PrefKey SEEN_INSTAGRAM_SSO_ACCOUNT =
      (PrefKey)SSO_KEYS.extend("seen_instagram_sso_account");

  public static final PrefKey SEEN_MESSENGER_SSO_ACCOUNT =
      (PrefKey)SSO_KEYS.extend("seen_messenger_sso_account");

  public static final PrefKey SEEN_FBLITE_SSO_ACCOUNT =
      (PrefKey)SSO_KEYS.extend("seen_fblite_sso_account");

  public static final PrefKey LAST_REJECT_MESSENGER_SSO_TIME =
      (PrefKey)SSO_KEYS.extend("last_reject_messenger_sso_time");

  @Inject
  public SsoPrefKeys() {
  }

  /**
   * Only the Instagram SSO attempt key is returned; the seen-account flags and the reject time are
   * not in the set.
   */
  @Override
  public final ImmutableSet<UserPrefKey> getNonCriticalKeysToClear() {
    return ImmutableSet.of(LAST_ATTEMPTED_LOGIN_THROUGH_INSTAGRAM_SSO);
  }
}
