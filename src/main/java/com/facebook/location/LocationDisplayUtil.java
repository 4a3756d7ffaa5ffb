/*
 * Holds only a private array of three country code strings.
 */
package com.facebook.location;

import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class LocationDisplayUtil {
  private static final String[] COUNTRY_CODES = {"US","LR", "MM"};
}
