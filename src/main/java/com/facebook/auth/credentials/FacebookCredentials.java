package com.facebook.auth.credentials;

import javax.annotation.Nullable;

/** The session a login hands out: user id and token, with the page-admin pair when a page is used. */
public class FacebookCredentials {
  public final String userId;
  public final String token;
  @Nullable public final String pageAdminUid;
  @Nullable public final String pageAdminAccessToken;
  @Nullable public final String sessionCookiesString;
  @Nullable public final String secret;
  @Nullable public final String sessionKey;
  @Nullable public final String username;
  public final int accountFlag;
  @Nullable public final String analyticsClaim;

  public FacebookCredentials(
      String userId,
      String token,
      @Nullable String pageAdminUid,
      @Nullable String pageAdminAccessToken,
      @Nullable String sessionCookiesString,
      @Nullable String secret,
      @Nullable String sessionKey,
      @Nullable String username,
      int accountFlag,
      @Nullable String analyticsClaim) {
    this.userId = userId;
    this.token = token;
    this.pageAdminUid = pageAdminUid;
    this.pageAdminAccessToken = pageAdminAccessToken;
    this.sessionCookiesString = sessionCookiesString;
    this.secret = secret;
    this.sessionKey = sessionKey;
    this.username = username;
    this.accountFlag = accountFlag;
    this.analyticsClaim = analyticsClaim;
  }
}
