// Stand-in for the Play age-signals library's factory: this host has no Play Store service to bind to.
package com.google.android.play.agesignals;

import android.content.Context;
import android.content.pm.PackageManager;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

public final class AgeSignalsManagerFactory {
  static final String PLAY_STORE_PACKAGE = "com.android.vending";
  static final int PLAY_STORE_NOT_FOUND = -2;
  static final int CANNOT_BIND_TO_SERVICE = -5;

  private AgeSignalsManagerFactory() {}

  /** A manager whose requests fail as the device's service answers: missing store, or no binding. */
  public static AgeSignalsManager create(final Context context) {
    return new AgeSignalsManager() {
      @Override
      public Task<AgeSignalsResult> requestAgeSignals(AgeSignalsRequest request) {
        try {
          context.getPackageManager().getPackageInfo(PLAY_STORE_PACKAGE, 0);
        } catch (PackageManager.NameNotFoundException e) {
          return Task.forException(new ApiException(PLAY_STORE_NOT_FOUND, "Play Store not found"));
        }
        return Task.forException(
            new ApiException(CANNOT_BIND_TO_SERVICE, "no age-signals service on this host"));
      }
    };
  }
}
