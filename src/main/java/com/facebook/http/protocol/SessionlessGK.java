/*
 * Re-exports two int constants from com.facebook.gk.sessionless.SessionlessGK under longer,
 * descriptive names.
 */
package com.facebook.http.protocol;

public class SessionlessGK {

  public static final int sessionlessGatekeeperPrimary = com.facebook.gk.sessionless.SessionlessGK.aa;
  public static final int sessionlessGatekeeperSecondary = com.facebook.gk.sessionless.SessionlessGK.b;
}
