package com.facebook.growth.prefs;

import com.facebook.prefs.shared.PrefKey;
import com.facebook.prefs.shared.SharedPrefKeys;

/** Preference keys of the growth features. */
public final class GrowthPreferenceKeys {
  public static final PrefKey PREFIX = SharedPrefKeys.ROOT.extend("growth/");
  /** The time of the last cold start logged for search-engine attribution. */
  public static final PrefKey LAST_COLD_START_TIME = PREFIX.extend("last_cold_start_time");

  private GrowthPreferenceKeys() {}
}
