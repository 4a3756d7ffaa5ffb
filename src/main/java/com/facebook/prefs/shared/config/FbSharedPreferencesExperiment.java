package com.facebook.prefs.shared.config;

/** Cold start switches of the preference store; a max key length of 0 turns the length check off. */
public interface FbSharedPreferencesExperiment {
  default boolean isPrefsDatabaseDisabled() {
    return false;
  }

  default int maxPrefKeyLength() {
    return 0;
  }
}
