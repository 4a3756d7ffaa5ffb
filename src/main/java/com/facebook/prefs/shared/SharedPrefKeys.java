package com.facebook.prefs.shared;

/** The roots every preference key hangs off. */
public final class SharedPrefKeys {
  public static final PrefKey ROOT = new PrefKey("/");
  public static final PrefKey ROOT_PREFIX = ROOT;
  public static final PrefKey BASE_PREFIX = ROOT;
  public static final PrefKey root = ROOT;
  public static final PrefKey SETTINGS_PREFIX = ROOT.extend("settings/");
  public static final PrefKey VIDEO_PREFIX = ROOT.extend("video/");
  public static final PrefKey HTTP_CLIENT_PREFIX = ROOT.extend("http/");
  public static final PrefKey SHARED_PREFIX = ROOT.extend("shared/");
  public static final PrefKey ADMIN_PREFIX = ROOT.extend("admin/");
  public static final PrefKey sessionlessRoot = ROOT.extend("sessionless/");
  public static final UserPrefKey USER_ROOT_PREFIX = new UserPrefKey("/user/");
  public static final UserPrefKey USER_PREFIX = USER_ROOT_PREFIX;
  public static final UserPrefKey USER_SHARED_PREFIX = USER_ROOT_PREFIX.extend("shared/");

  private SharedPrefKeys() {}
}
