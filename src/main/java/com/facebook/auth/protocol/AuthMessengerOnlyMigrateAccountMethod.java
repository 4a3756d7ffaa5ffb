package com.facebook.auth.protocol;

import com.facebook.http.protocol.ApiMethod;
import com.facebook.http.protocol.ApiRequest;
import com.facebook.http.protocol.ApiResponse;

import javax.annotation.Nullable;

/** Moves a messenger-only account onto a full one: POST /auth/migrate_messenger_only_account. */
public class AuthMessengerOnlyMigrateAccountMethod
    implements ApiMethod<AuthMessengerOnlyMigrateAccountMethod.Params, Boolean> {

  public static class Params {
    @Nullable public final String userId;
    @Nullable public final String token;

    public Params(@Nullable String userId, @Nullable String token) {
      this.userId = userId;
      this.token = token;
    }
  }

  @Override
  public ApiRequest createRequest(Params params) {
    return AuthRequests.post(
        "messengerOnlyMigrateAccount",
        "/auth/migrate_messenger_only_account",
        "user_id", params.userId,
        "token", params.token);
  }

  @Override
  public Boolean parseResponse(Params params, ApiResponse response) throws Exception {
    return AuthRequests.success(response);
  }
}
