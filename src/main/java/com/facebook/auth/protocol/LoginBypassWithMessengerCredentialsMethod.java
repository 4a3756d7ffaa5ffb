package com.facebook.auth.protocol;

import com.facebook.auth.component.listener.interfaces.AuthenticationResult;
import com.facebook.http.protocol.ApiMethod;
import com.facebook.http.protocol.ApiRequest;
import com.facebook.http.protocol.ApiResponse;

/** POST /auth/login_bypass_with_messenger_credentials. */
public class LoginBypassWithMessengerCredentialsMethod
    implements ApiMethod<LoginBypassWithMessengerCredentialsParams, AuthenticationResult> {
  private final AuthenticationResultExtractor extractor;

  public LoginBypassWithMessengerCredentialsMethod(AuthenticationResultExtractor extractor) {
    this.extractor = extractor;
  }

  @Override
  public ApiRequest createRequest(LoginBypassWithMessengerCredentialsParams params) {
    ConfirmedMessengerCredentials credentials = params.credentials;
    return AuthRequests.post(
        "loginBypassWithMessengerCredentials",
        "/auth/login_bypass_with_messenger_credentials",
        "user_id", credentials.userId,
        "access_token", credentials.accessToken,
        "session_key", credentials.sessionKey,
        "email", credentials.email,
        "login_approvals_enabled", params.loginApprovalsEnabled,
        "device_id", params.deviceId);
  }

  @Override
  public AuthenticationResult parseResponse(LoginBypassWithMessengerCredentialsParams params, ApiResponse response)
      throws Exception {
    response.throwIfError();
    return extractor.extract(
        response.getResponseNode(), params.credentials.email, true, getClass().getSimpleName());
  }
}
