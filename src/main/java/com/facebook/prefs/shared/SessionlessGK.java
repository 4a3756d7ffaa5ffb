/*
 * Re-exports one sessionless gate id for shared prefs under its own name.
 */
package com.facebook.prefs.shared;

public class SessionlessGK {
  public static final int sharedGateId = com.facebook.gk.sessionless.SessionlessGK.prefsShared;
}
