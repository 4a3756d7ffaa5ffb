/*
 * Maps promo placement names to enum constants and back, so a location can be stored as a plain
 * string and read back again.
 */
package com.facebook.iorg.common.upsell.model;

import com.facebook.infer.annotation.Nullsafe;

import javax.annotation.Nullable;

/**
 * Defines where an upsell promo is shown.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public enum PromoLocation {
  UNKNOWN("unknown"),
  INTERSTITIAL("interstitial");

  private final String mLocation;

  /**
   * Compares case-insensitively against each constant's name, so "Interstitial" gives
   * INTERSTITIAL; null or any unmatched string gives UNKNOWN.
   */
  public static PromoLocation fromString(@Nullable String location) {
    if (location != null) {
      for (PromoLocation promoLocation : values()) {
        if (location.equalsIgnoreCase(promoLocation.mLocation)) {
          return promoLocation;
        }
      }
    }
    return UNKNOWN;
  }

  private PromoLocation(String location) {
    mLocation = location;
  }

  /**
   * Returns the lowercase name that fromString matches, so the two methods round-trip.
   */
  public final String getParamName() {
    return mLocation;
  }
}
