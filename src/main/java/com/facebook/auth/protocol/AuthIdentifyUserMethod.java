package com.facebook.auth.protocol;

import com.facebook.auth.credentials.PasswordCredentials;
import com.facebook.http.protocol.ApiMethod;
import com.facebook.http.protocol.ApiRequest;
import com.facebook.http.protocol.ApiResponse;
import com.fasterxml.jackson.databind.JsonNode;

import java.util.List;

import javax.annotation.Nullable;

/** Finds which account a contact point and password belong to: POST /auth/identify_user. */
public class AuthIdentifyUserMethod implements ApiMethod<AuthIdentifyUserMethod.Params, AuthIdentifyUserResult> {

  public static class Params {
    public final PasswordCredentials credentials;
    @Nullable public final String input;
    @Nullable public final List<String> logoutIds;
    @Nullable public final List<String> recentlyLoggedInIds;
    @Nullable public final List<String> passiveSwitchableIds;

    public Params(
        PasswordCredentials credentials,
        @Nullable String input,
        @Nullable List<String> logoutIds,
        @Nullable List<String> recentlyLoggedInIds,
        @Nullable List<String> passiveSwitchableIds) {
      this.credentials = credentials;
      this.input = input;
      this.logoutIds = logoutIds;
      this.recentlyLoggedInIds = recentlyLoggedInIds;
      this.passiveSwitchableIds = passiveSwitchableIds;
    }
  }

  @Override
  public ApiRequest createRequest(Params params) {
    return AuthRequests.post(
        "authIdentifyUser",
        "/auth/identify_user",
        "email", params.credentials.id,
        "password", params.credentials.password,
        "input", params.input,
        "logout_ids", join(params.logoutIds),
        "recently_logged_in_ids", join(params.recentlyLoggedInIds),
        "passive_switchable_ids", join(params.passiveSwitchableIds));
  }

  @Nullable
  private static String join(@Nullable List<String> ids) {
    return ids == null ? null : String.join(",", ids);
  }

  @Override
  public AuthIdentifyUserResult parseResponse(Params params, ApiResponse response) throws Exception {
    response.throwIfError();
    JsonNode node = response.getResponseNode();
    return new AuthIdentifyUserResult(
        node.path("is_flag_set").asBoolean(),
        node.path("is_active").asBoolean(),
        node.path("uid").asText(null),
        node.path("phone_number").asText(null),
        node.path("email").asText(null),
        node.path("display_name").asText(null));
  }
}
