package com.facebook.prefs.shared;

import com.google.common.collect.ImmutableSet;

/** A holder of user-scoped pref keys that must be cleared when the user's session ends. */
public interface IHavePrivacyCriticalKeysToClear {
  ImmutableSet<UserPrefKey> getPrivacyCriticalKeysToClear();
}
