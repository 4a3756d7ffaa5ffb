package com.facebook.auth.protocol;

import com.facebook.auth.component.listener.interfaces.AuthenticationResult;
import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.http.protocol.ApiMethod;
import com.facebook.http.protocol.ApiRequest;
import com.facebook.http.protocol.ApiResponse;

import javax.annotation.Nullable;

/**
 * Moves the session between a page and its admin: POST /auth/page_login. The kind is "page_admin"
 * (back to the admin), "page_account" (into the page with its token) or "graphql_page_account".
 */
public class PageAuthMethod implements ApiMethod<PageAuthMethod.Params, AuthenticationResult> {

  public static class Params {
    public final String kind;
    @Nullable public final ViewerContext viewerContext;
    @Nullable public final String pageId;
    @Nullable public final String pageAuthToken;
    @Nullable public final String pageName;

    public Params(
        String kind,
        @Nullable ViewerContext viewerContext,
        @Nullable String pageId,
        @Nullable String pageAuthToken,
        @Nullable String pageName) {
      this.kind = kind;
      this.viewerContext = viewerContext;
      this.pageId = pageId;
      this.pageAuthToken = pageAuthToken;
      this.pageName = pageName;
    }
  }

  private final AuthenticationResultExtractor extractor;

  public PageAuthMethod(AuthenticationResultExtractor extractor) {
    this.extractor = extractor;
  }

  @Override
  public ApiRequest createRequest(Params params) {
    ViewerContext viewer = params.viewerContext;
    return AuthRequests.post(
        "pageAuth",
        "/auth/page_login",
        "kind", params.kind,
        "user_id", viewer == null ? null : viewer.userId,
        "access_token", viewer == null ? null : viewer.authToken,
        "page_id", params.pageId,
        "page_token", params.pageAuthToken,
        "page_name", params.pageName);
  }

  @Override
  public AuthenticationResult parseResponse(Params params, ApiResponse response) throws Exception {
    response.throwIfError();
    return extractor.extract(response.getResponseNode(), null, true, getClass().getSimpleName());
  }
}
