package com.facebook.location;

import android.location.Location;

import javax.annotation.Nullable;

public final class LocationValidityUtil {
  private LocationValidityUtil() {}

  /** A location is valid when it is present and its coordinates lie on the globe. */
  public static boolean isValid(@Nullable Location location) {
    if (location == null) {
      return false;
    }
    double latitude = location.getLatitude();
    double longitude = location.getLongitude();
    return latitude >= -90 && latitude <= 90 && longitude >= -180 && longitude <= 180;
  }
}
