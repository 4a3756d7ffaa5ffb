package com.facebook.prefs.shared.config;

/** The messenger app's switches of the preference store; a max key length of 0 turns the check off. */
public interface MessengerSharedPreferencesExperiment {
  default int maxPrefKeyLength() {
    return 0;
  }
}
