/*
 * Declares the preference keys for one feature area as a tree under a "dbl/" segment, in two
 * branches: device-wide keys grown from SharedPrefKeys.SHARED_PREFIX and per-user keys grown from
 * SharedPrefKeys.USER_SHARED_PREFIX. Each key is made by extending a parent key with one more
 * segment, so nested groups such as the save-password counters and the shortcut counters sit
 * beneath their own parent key. The class is injectable and, through IHaveNonCriticalKeysToClear,
 * names two per-user keys as non-critical ones to clear.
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
public class DBLPrefKeys implements IHaveNonCriticalKeysToClear {
  /**
   * Parent of the device-wide keys; the result of extend is cast to PrefKey here and on each
   * device-wide key below.
   */
  public static final PrefKey DBL_KEYS = (PrefKey)SharedPrefKeys.SHARED_PREFIX.extend("dbl/");
  /**
   * Parent of the per-user keys; extendUserKey yields a UserPrefKey directly, so these need no
   * cast.
   */
  public static final UserPrefKey DBL_USER_KEYS =
      SharedPrefKeys.USER_SHARED_PREFIX.extendUserKey("dbl/");

  public static final PrefKey HAS_SEEN_TOOLTIP =
      (PrefKey)DBL_KEYS.extend("has_seen_tooltip/");

  public static final PrefKey SEEN_LOGOUT_DELETE_MESSAGE_HISTORY_TOOLTIP_COUNT =
      (PrefKey)DBL_KEYS.extend("seen_logout_delete_message_history_tooltip_count/");

  public static final PrefKey HAS_SEEN_LOGIN_TOOLTIP =
      (PrefKey)DBL_KEYS.extend("has_seen_login_tooltip/");

  public static final PrefKey ACCOUNT_LAST_ACCESS =
      (PrefKey)DBL_KEYS.extend("account_last_access/");

  public static final PrefKey ACCOUNT_REMOVE_COUNTER =
      (PrefKey)DBL_KEYS.extend("account_remove_counter/");

  public static final PrefKey NONCE_UPDATE_FAILURE_COUNTER =
      (PrefKey)DBL_KEYS.extend("nonce_update_failure_counter/");

  public static final PrefKey IN_PASSWORD_SAVE_USER_HOLDOUT =
      (PrefKey)DBL_KEYS.extend("in_password_save_user_holdout/");

  public static final PrefKey LOGIN_COUNTER =
      (PrefKey)DBL_KEYS.extend("login_counter/");

  // Per-entry-point counters for the save-password option
  public static final PrefKey PW_SAVE_OPTION_COUNTERS =
      (PrefKey)DBL_KEYS.extend("pw_save_option_counters/");
  /**
   * Children of PW_SAVE_OPTION_COUNTERS, one per entry point, plus TOTAL; each chains three
   * levels: DBL_KEYS, then pw_save_option_counters/, then its own segment.
   */
  public static final PrefKey AS_NUX =
      (PrefKey)PW_SAVE_OPTION_COUNTERS.extend("as_nux/");
  public static final PrefKey AR_NUX =
      (PrefKey)PW_SAVE_OPTION_COUNTERS.extend("ar_nux/");
  public static final PrefKey OPENID =
      (PrefKey)PW_SAVE_OPTION_COUNTERS.extend("openid/");
  public static final PrefKey ACCOUNT_SWITCHER =
      (PrefKey)PW_SAVE_OPTION_COUNTERS.extend("account_switcher/");
  public static final PrefKey DBL_AT_REG =
      (PrefKey)PW_SAVE_OPTION_COUNTERS.extend("dbl_at_reg/");
  public static final PrefKey LOGOUT_DIALOG =
      (PrefKey)PW_SAVE_OPTION_COUNTERS.extend("logout_dialog/");
  public static final PrefKey SWITCH_USER =
      (PrefKey)PW_SAVE_OPTION_COUNTERS.extend("switch_user/");
  public static final PrefKey TOTAL =
      (PrefKey)PW_SAVE_OPTION_COUNTERS.extend("total/");

  /**
   * Per-user; this key and SKIP_SAVE_PASSWORD_ON_LOGOUT are the two returned by
   * getNonCriticalKeysToClear.
   */
  public static final UserPrefKey SKIP_DBL_NUX =
      DBL_USER_KEYS.extendUserKey("skip_dbl_nux/");

  public static final UserPrefKey SKIP_SAVE_PASSWORD_ON_LOGOUT =
      DBL_USER_KEYS.extendUserKey("skip_save_password_on_logout/");

  public static final PrefKey TEST_IAL_LOGGER =
      (PrefKey)DBL_KEYS.extend("test_ial_logger/");

  /**
   * Declared as PrefKey but built with extendUserKey from DBL_USER_KEYS, so it sits in the
   * per-user branch; the same holds for the LIAS keys, HAS_SEEN_DBL_NUX_REPROMPT and
   * HAS_SEEN_LOGIN_SAVE_PASSWORD_DIALOG.
   */
  public static final PrefKey USERS_ELIGIBLE_FOR_RESURRECTION =
      DBL_USER_KEYS.extendUserKey("users_eligible_for_resurrection/");

  /**
   * Unlike most segments in this class, this one has no trailing slash; no key here extends it.
   */
  public static final PrefKey SEEN_LIAS_INTERSTITIAL_V2 =
      DBL_USER_KEYS.extendUserKey("seen_lias_interstitial_v2");

  public static final PrefKey LIAS_BLACKLIST =
    DBL_USER_KEYS.extendUserKey("lias_blacklist/");

  /**
   * Parent of the two shortcut counters below; the feed impression time and deleted flag are
   * siblings under DBL_KEYS, not children of this key.
   */
  public static final PrefKey ACCOUNT_SWITCHER_SHORTCUT_COUNTERS =
      (PrefKey)DBL_KEYS.extend("account_switcher_shortcut_counters/");

  public static final PrefKey SHORTCUT_CREATED =
      (PrefKey)ACCOUNT_SWITCHER_SHORTCUT_COUNTERS.extend("shortcut_created/");

  public static final PrefKey DIALOG_SHOWN_ON_FEED_LOAD =
      (PrefKey)ACCOUNT_SWITCHER_SHORTCUT_COUNTERS.extend("dialog_shown_on_feed_load/");

  public static final PrefKey ACCOUNT_SWITCHER_SHORTCUT_LAST_FEED_IMPRESSION_TIME =
      (PrefKey)DBL_KEYS.extend("account_switcher_shortcut_last_feed_impression_time/");

  public static final PrefKey ACCOUNT_SWITCHER_SHORTCUT_DELETED =
      (PrefKey)DBL_KEYS.extend("account_switcher_shortcut_deleted/");

  public static final PrefKey HAS_SEEN_DBL_NUX_REPROMPT =
      DBL_USER_KEYS.extendUserKey("has_seen_dbl_nux_reprompt");

  // Save-password-on-logout prompt state
  public static final PrefKey HAS_OPTED_OUT_OF_SAVE_PASSWORD_ON_LOGOUT =
      (PrefKey)DBL_KEYS.extend("has_opted_out_of_save_password_on_logout");
  /**
   * These keys are device-wide, whereas the related SKIP_SAVE_PASSWORD_ON_LOGOUT is per-user and
   * is among the keys reported as non-critical.
   */
  public static final PrefKey HAS_SEEN_SAVE_PASSWORD_ON_LOGOUT_PROMPT =
      (PrefKey)DBL_KEYS.extend("has_seen_save_password_on_logout_prompt");
  public static final PrefKey HAS_CONFIRMED_LOGOUT_INTENTION =
      (PrefKey)DBL_KEYS.extend("has_confirmed_logout_intention");

  public static final PrefKey HAS_SEEN_LOGIN_SAVE_PASSWORD_DIALOG =
      DBL_USER_KEYS.extendUserKey("has_seen_login_save_password_dialog");

  public static final PrefKey OPENID_LOGIN_IDENTIFY_DIALOG_COUNTER =
      (PrefKey)DBL_KEYS.extend("openid_login_identify_dialog_counter");

  public static final PrefKey DBL_LOCAL_AUTH_MIGRATION_TO_ACCOUNT_MANAGER =
      (PrefKey)DBL_KEYS.extend("dbl_local_auth_migration_to_account_manager");

  public static final PrefKey DBL_MIGRATION_LAST_TIMESTAMP =
      (PrefKey)DBL_KEYS.extend("dbl_migration_last_timestamp");

  public static final PrefKey PRESSED_LANDING_BUTTON =
      (PrefKey)DBL_KEYS.extend("pressed_landing_button");

  public static final PrefKey CAA_AYMH_REMOVED_PROFILE =
      (PrefKey)DBL_KEYS.extend("caa_aymh_removed_profile");

  @Inject
  public DBLPrefKeys() {
  }

  /**
   * Returns only the two per-user skip flags; every other key here, device-wide or per-user, is
   * left out of the set.
   */
  @Override
  public final ImmutableSet<UserPrefKey> getNonCriticalKeysToClear() {
    return ImmutableSet.of(SKIP_DBL_NUX, SKIP_SAVE_PASSWORD_ON_LOGOUT);
  }
}
