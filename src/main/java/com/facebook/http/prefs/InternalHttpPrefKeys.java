package com.facebook.http.prefs;

import com.facebook.prefs.shared.PrefKey;
import com.facebook.prefs.shared.SharedPrefKeys;

/** Internal settings of the HTTP client: the server domain, the web sandbox and the GraphQL live endpoint. */
public final class InternalHttpPrefKeys {
  public static final PrefKey DOMAIN = SharedPrefKeys.HTTP_CLIENT_PREFIX.extend("domain");
  public static final PrefKey WEB_SANDBOX_PREFERENCE = SharedPrefKeys.HTTP_CLIENT_PREFIX.extend("web_sandbox");
  public static final PrefKey graphQLLiveKey = SharedPrefKeys.HTTP_CLIENT_PREFIX.extend("graphql_live");

  private InternalHttpPrefKeys() {}
}
