package com.facebook.mobileboost.apps.analytics;

import android.content.Context;
import android.content.SharedPreferences;

import com.facebook.mobileboost.framework.os.SharedPreferencesHelper;

/**
 * Boost usage records: MB_LOGS_LOCATIONS names one preference file per stored entry. Callers hold
 * the lock on this class while they read the entries and clear them.
 */
public final class BoostUsageLogger {
  private static final String LOCATIONS = "MB_LOGS_LOCATIONS";

  private BoostUsageLogger() {}

  /** Empties every entry file and the list of locations. */
  public static synchronized void clearLogs(Context context) {
    SharedPreferences locations = SharedPreferencesHelper.getPreferences(LOCATIONS, context);
    for (String prefName : locations.getAll().keySet()) {
      SharedPreferencesHelper.getPreferences(prefName, context).edit().clear().apply();
    }
    locations.edit().clear().apply();
  }
}
