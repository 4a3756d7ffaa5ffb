/*
 * Parses an operating-system theme string into a theme enum and keeps the matching string on each
 * constant.
 */
package com.facebook.prefs.theme;

import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
public enum OSThemeValue {
  LIGHT("light"),
  DARK("dark"),
  UNSUPPORTED("unsupported");

  public final String value;

  OSThemeValue(String value) {
    this.value = value;
  }

  public static OSThemeValue of(String value) {
    // The match is exact and case-sensitive, so "Dark" yields UNSUPPORTED, and a null argument
    // throws NullPointerException.
    switch (value) {
      case "dark":
        return DARK;
      case "light":
        return LIGHT;
      default:
        return UNSUPPORTED;
    }
  }
}
