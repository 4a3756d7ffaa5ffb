package com.facebook.auth.viewercontext;

import com.facebook.infer.annotation.Nullsafe;

import javax.annotation.Nullable;

/**
 * The signed-in identity a request runs as: user id, access token and session values.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class ViewerContext {
  public static final ThreadLocal<Boolean> isInUserScopeTask = new ThreadLocal<>();
  public static final ViewerContext EMPTY_VIEWER_CONTEXT = new ViewerContextBuilder().build();

  public final String id;
  public final String userId;
  public final String authToken;
  @Nullable public final String sessionUserId;
  @Nullable public final String sessionCookiesString;
  public final boolean isPageContext;
  @Nullable public final String sessionSecret;
  @Nullable public final String authScheme;
  @Nullable public final String viewerResourceId;
  @Nullable public final String accountType;
  @Nullable public final String secret;
  @Nullable public final String sessionKey;
  @Nullable public final String username;
  @Nullable public final String analyticsClaim;
  public final int accountFlag;

  ViewerContext(ViewerContextBuilder builder) {
    this.userId = builder.userId;
    this.id = builder.userId;
    this.authToken = builder.authToken;
    this.sessionUserId = builder.sessionUserId;
    this.sessionCookiesString = builder.sessionCookiesString;
    this.isPageContext = builder.isPageContext;
    this.sessionSecret = builder.sessionSecret;
    this.authScheme = builder.authScheme;
    this.viewerResourceId = builder.viewerResourceId;
    this.accountType = builder.accountType;
    this.secret = builder.secret;
    this.sessionKey = builder.sessionKey;
    this.username = builder.username;
    this.analyticsClaim = builder.analyticsClaim;
    this.accountFlag = builder.accountFlag;
  }

  public final String getAuthToken() {
    return authToken;
  }

  public static class ViewerContextBuilder {
    public String userId = "";
    public String authToken = "";
    @Nullable public String sessionUserId;
    @Nullable public String sessionCookiesString;
    public boolean isPageContext;
    @Nullable public String sessionSecret;
    @Nullable public String authScheme;
    @Nullable public String viewerResourceId;
    @Nullable public String accountType;
    @Nullable public String secret;
    @Nullable public String sessionKey;
    @Nullable public String username;
    @Nullable public String analyticsClaim;
    public int accountFlag;

    public final String getAccessToken() {
      return authToken;
    }

    public final void setAccessToken(String accessToken) {
      this.authToken = accessToken;
    }

    public final ViewerContext build() {
      return new ViewerContext(this);
    }
  }
}
