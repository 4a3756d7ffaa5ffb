package com.facebook.auth.login;

/** How auth operations are carried out; set by the system property "auth.graphql_page_account_auth". */
public class AuthConfig {
  public final boolean useGraphQLPageAccountAuth;

  public AuthConfig(boolean useGraphQLPageAccountAuth) {
    this.useGraphQLPageAccountAuth = useGraphQLPageAccountAuth;
  }

  public static AuthConfig fromSystemProperties() {
    return new AuthConfig(Boolean.getBoolean("auth.graphql_page_account_auth"));
  }
}
