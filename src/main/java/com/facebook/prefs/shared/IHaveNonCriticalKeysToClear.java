package com.facebook.prefs.shared;

import com.google.common.collect.ImmutableSet;

/** A holder of user-scoped pref keys that may be cleared without losing the session. */
public interface IHaveNonCriticalKeysToClear {
  ImmutableSet<UserPrefKey> getNonCriticalKeysToClear();
}
