package com.facebook.auth.prefs;

import com.facebook.prefs.shared.PrefKey;
import com.facebook.prefs.shared.SharedPrefKeys;

public final class AuthPrefKeys {
  public static final PrefKey AUTH_PREFIX = SharedPrefKeys.ROOT.extend("auth/");
  public static final PrefKey USER_PREFIX = AUTH_PREFIX.extend("user_data/");
  public static final PrefKey UID = USER_PREFIX.extend("fb_uid");
  public static final PrefKey ACCESS_TOKEN = USER_PREFIX.extend("fb_token");
  public static final PrefKey SECRET = USER_PREFIX.extend("fb_session_secret");
  public static final PrefKey SESSION_KEY = USER_PREFIX.extend("fb_session_key");
  public static final PrefKey SESSION_COOKIES = USER_PREFIX.extend("fb_session_cookies_string");
  public static final PrefKey USERNAME = USER_PREFIX.extend("fb_username");
  public static final PrefKey INBOX_NETWORK = USER_PREFIX.extend("inbox_network");
  public static final PrefKey LEGACY_FLAG = USER_PREFIX.extend("fb_me_user");
  public static final PrefKey ANDROID_ID = AUTH_PREFIX.extend("android_id");
  public static final PrefKey MACHINE_ID = AUTH_PREFIX.extend("machine_id");
  public static final PrefKey LOGGED_OUT = AUTH_PREFIX.extend("logged_out");
  public static final PrefKey g = UID;

  private AuthPrefKeys() {}
}
