package com.facebook.auth.protocol;

import com.facebook.auth.credentials.PasswordCredentials;
import com.facebook.http.protocol.ApiMethod;
import com.facebook.http.protocol.ApiRequest;
import com.facebook.http.protocol.ApiResponse;
import com.facebook.openidconnect.model.OpenIDCredential;
import com.fasterxml.jackson.databind.JsonNode;

import javax.annotation.Nullable;

/** Checks a password without starting a session: POST /auth/credential_check. */
public class AuthenticateCredentialCheckMethod
    implements ApiMethod<AuthenticateCredentialCheckMethod.Params, AuthCredentialCheckResult> {

  public static class Params {
    public final PasswordCredentials credentials;
    @Nullable public final OpenIDCredential openIdCredential;

    public Params(PasswordCredentials credentials, @Nullable OpenIDCredential openIdCredential) {
      this.credentials = credentials;
      this.openIdCredential = openIdCredential;
    }
  }

  @Override
  public ApiRequest createRequest(Params params) {
    OpenIDCredential openId = params.openIdCredential;
    return AuthRequests.post(
        "authenticateCredentialCheck",
        "/auth/credential_check",
        "email", params.credentials.id,
        "password", params.credentials.password,
        "credentials_type", params.credentials.type.getServerValue(),
        "openid_email", openId == null ? null : openId.email,
        "openid_token", openId == null ? null : openId.token);
  }

  @Override
  public AuthCredentialCheckResult parseResponse(Params params, ApiResponse response) throws Exception {
    response.throwIfError();
    JsonNode node = response.getResponseNode();
    return new AuthCredentialCheckResult(node.path("is_valid").asBoolean(), node.path("uid").asText(null));
  }
}
