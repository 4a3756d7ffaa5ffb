/*
 * Holds the access token for an expire-session call; retainForDbl is always false.
 */
package com.facebook.lasso.login.api;

public class KototoroAuthExpireSessionMethod$Params {
  final String accessToken;
  final boolean retainForDbl;

  public KototoroAuthExpireSessionMethod$Params(String accessToken) {
    this.accessToken = accessToken;
    this.retainForDbl = false;
  }
}
