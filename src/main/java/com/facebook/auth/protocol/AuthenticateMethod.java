package com.facebook.auth.protocol;

import com.facebook.auth.component.listener.interfaces.AuthenticationResult;
import com.facebook.auth.credentials.PasswordCredentials;
import com.facebook.http.protocol.ApiMethod;
import com.facebook.http.protocol.ApiRequest;
import com.facebook.http.protocol.ApiResponse;

import javax.annotation.Nullable;

/** Password (or nonce) sign-in: POST /auth/login. */
public class AuthenticateMethod implements ApiMethod<AuthenticateMethod.Params, AuthenticationResult> {

  public static class Params {
    public final PasswordCredentials credentials;
    @Nullable public final String deviceId;
    @Nullable public final String machineId;
    @Nullable public final String loggedInUserId;
    @Nullable public final Boolean loginApprovalsEnabled;
    @Nullable public final String loginContext;
    @Nullable public final String source;
    @Nullable public final String receiver;
    @Nullable public final String registrationMethod;
    @Nullable public final String nonce;
    @Nullable public final String familyDeviceId;
    @Nullable public final String currentSessionUserId;
    @Nullable public final String errorDetailType;

    public Params(
        PasswordCredentials credentials,
        @Nullable String deviceId,
        @Nullable String machineId,
        @Nullable String loggedInUserId,
        @Nullable Boolean loginApprovalsEnabled,
        @Nullable String loginContext,
        @Nullable String source,
        @Nullable String receiver,
        @Nullable String registrationMethod,
        @Nullable String nonce,
        @Nullable String familyDeviceId,
        @Nullable String currentSessionUserId,
        @Nullable String errorDetailType) {
      this.credentials = credentials;
      this.deviceId = deviceId;
      this.machineId = machineId;
      this.loggedInUserId = loggedInUserId;
      this.loginApprovalsEnabled = loginApprovalsEnabled;
      this.loginContext = loginContext;
      this.source = source;
      this.receiver = receiver;
      this.registrationMethod = registrationMethod;
      this.nonce = nonce;
      this.familyDeviceId = familyDeviceId;
      this.currentSessionUserId = currentSessionUserId;
      this.errorDetailType = errorDetailType;
    }
  }

  private final AuthenticationResultExtractor extractor;

  public AuthenticateMethod(AuthenticationResultExtractor extractor) {
    this.extractor = extractor;
  }

  @Override
  public ApiRequest createRequest(Params params) {
    PasswordCredentials credentials = params.credentials;
    return AuthRequests.post(
        "authenticate",
        "/auth/login",
        credentials.extraData,
        "email", credentials.id,
        "password", credentials.password,
        "credentials_type", credentials.type.getServerValue(),
        "device_id", params.deviceId,
        "machine_id", params.machineId,
        "logged_in_user_id", params.loggedInUserId,
        "login_approvals_enabled", params.loginApprovalsEnabled,
        "login_context", params.loginContext,
        "source", params.source,
        "receiver", params.receiver,
        "registration_method", params.registrationMethod,
        "nonce", params.nonce,
        "family_device_id", params.familyDeviceId,
        "current_session_user_id", params.currentSessionUserId,
        "error_detail_type", params.errorDetailType);
  }

  @Override
  public AuthenticationResult parseResponse(Params params, ApiResponse response) throws Exception {
    response.throwIfError();
    return extractor.extract(response.getResponseNode(), params.credentials.id, true, getClass().getSimpleName());
  }
}
