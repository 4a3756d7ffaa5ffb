/*
 * Converts a ThemePreferences.State into a theme constant whose value field holds the lowercase
 * string form.
 */
package com.facebook.prefs.theme;

import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
public enum FBThemeValue {
  LIGHT("light"),
  DARK("dark"),
  SYSTEM("system");

  public final String value;

  FBThemeValue(String value) {
    this.value = value;
  }

  public static FBThemeValue of(ThemePreferences.State state) {
    switch (state) {
      case SYSTEM:
        return SYSTEM;
      case ON:
        return DARK;
      // Every state other than SYSTEM and ON becomes LIGHT.
      default:
        return LIGHT;
    }
  }
}
