package com.facebook.prefs.theme;

/** The user's dark-theme setting. */
public final class ThemePreferences {
  public enum State {
    OFF,
    ON,
    SYSTEM
  }

  private ThemePreferences() {}
}
