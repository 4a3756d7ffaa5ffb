package com.facebook.auth.protocol;

import com.facebook.http.protocol.ApiMethod;
import com.facebook.http.protocol.ApiRequest;
import com.facebook.http.protocol.ApiResponse;

import javax.annotation.Nullable;

/** Ends a session on the server: POST /auth/expire_session. */
public class AuthExpireSessionMethod implements ApiMethod<AuthExpireSessionMethod.Params, Boolean> {

  public static class Params {
    @Nullable public final String sessionId;
    public final boolean forceExpire;
    @Nullable public final String reason;

    public Params(@Nullable String sessionId, boolean forceExpire, @Nullable String reason) {
      this.sessionId = sessionId;
      this.forceExpire = forceExpire;
      this.reason = reason;
    }
  }

  @Override
  public ApiRequest createRequest(Params params) {
    return AuthRequests.post(
        "expireSession",
        "/auth/expire_session",
        "session_id", params.sessionId,
        "force", params.forceExpire,
        "reason", params.reason);
  }

  @Override
  public Boolean parseResponse(Params params, ApiResponse response) throws Exception {
    return AuthRequests.success(response);
  }
}
