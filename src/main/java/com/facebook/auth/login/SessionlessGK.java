/*
 * Re-exposes the sessionless gatekeeper id from another package under this package.
 */
package com.facebook.auth.login;

public class SessionlessGK {
  public static final int sessionlessGatekeeper =
      com.facebook.gk.sessionless.SessionlessGK.gatekeeperId;
}
