package com.facebook.auth.protocol;

import com.facebook.auth.component.listener.interfaces.AuthenticationResult;
import com.facebook.http.protocol.ApiMethod;
import com.facebook.http.protocol.ApiRequest;
import com.facebook.http.protocol.ApiResponse;

/** Sign in a confirmed messenger-only user: POST /auth/messenger_only_login. */
public class ConfirmedMessengerOnlyUserMethod
    implements ApiMethod<ConfirmedMessengerOnlyUserCredentials, AuthenticationResult> {
  private final AuthenticationResultExtractor extractor;

  public ConfirmedMessengerOnlyUserMethod(AuthenticationResultExtractor extractor) {
    this.extractor = extractor;
  }

  @Override
  public ApiRequest createRequest(ConfirmedMessengerOnlyUserCredentials credentials) {
    return AuthRequests.post(
        "confirmedMessengerOnlyUser",
        "/auth/messenger_only_login",
        "access_token", credentials.accessToken,
        "username", credentials.userName,
        "session_key", credentials.sessionKey);
  }

  @Override
  public AuthenticationResult parseResponse(ConfirmedMessengerOnlyUserCredentials credentials, ApiResponse response)
      throws Exception {
    response.throwIfError();
    return extractor.extract(response.getResponseNode(), null, true, getClass().getSimpleName());
  }
}
