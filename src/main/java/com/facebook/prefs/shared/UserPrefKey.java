package com.facebook.prefs.shared;

/** A preference key kept per user; keys extended from it stay user keys. */
public class UserPrefKey extends PrefKey {
  public UserPrefKey(String key) {
    super(key);
  }

  @Override
  public UserPrefKey extend(String suffix) {
    return new UserPrefKey(getKey() + suffix);
  }

  public UserPrefKey extendUserKey(String suffix) {
    return extend(suffix);
  }
}
