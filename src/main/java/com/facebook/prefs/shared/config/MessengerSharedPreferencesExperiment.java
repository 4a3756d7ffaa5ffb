package com.facebook.prefs.shared.config;

/** The messenger app's switches of the preference store: the same switches as the main app's. */
public interface MessengerSharedPreferencesExperiment extends FbSharedPreferencesExperiment {}
