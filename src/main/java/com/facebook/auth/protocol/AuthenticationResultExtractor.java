package com.facebook.auth.protocol;

import com.facebook.auth.component.listener.interfaces.AuthenticationResult;
import com.facebook.auth.credentials.FacebookCredentials;
import com.facebook.inject.InjectorLike;
import com.fasterxml.jackson.databind.JsonNode;

import javax.annotation.Nullable;

/**
 * Reads a login answer: {"uid", "access_token", "session_key", "secret", "session_cookies",
 * "machine_id", "username", "analytics_claim", "account_flag"}.
 */
public class AuthenticationResultExtractor {

  public static AuthenticationResultExtractor getInstance(InjectorLike injector) {
    return new AuthenticationResultExtractor();
  }

  public AuthenticationResult extract(
      JsonNode node, @Nullable String accountEmail, boolean keepLoggedIn, @Nullable String apiMethodName) {
    JsonNode cookies = node.get("session_cookies");
    FacebookCredentials credentials =
        new FacebookCredentials(
            node.path("uid").asText(null),
            node.path("access_token").asText(null),
            null,
            null,
            cookies == null || cookies.isNull() ? null : cookies.isTextual() ? cookies.asText() : cookies.toString(),
            node.path("secret").asText(null),
            node.path("session_key").asText(null),
            node.path("username").asText(null),
            node.path("account_flag").asInt(0),
            node.path("analytics_claim").asText(null));
    return new AuthenticationResult(
        credentials, node.path("machine_id").asText(null), accountEmail, keepLoggedIn, apiMethodName);
  }
}
