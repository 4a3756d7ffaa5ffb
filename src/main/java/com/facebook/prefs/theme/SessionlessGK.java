/*
 * Re-exports one sessionless gate id for theme prefs under its own name.
 */
package com.facebook.prefs.theme;

public class SessionlessGK {
  public static final int themeGateId = com.facebook.gk.sessionless.SessionlessGK.prefsTheme;
}
