package com.facebook.catalyst.modules.fbauth;

import android.content.Context;
import android.net.Uri;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.module.annotations.ReactModule;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;
import javax.inject.Provider;

/**
 * Tells JS's Relay network layer where the GraphQL endpoint is and which account it acts as. The
 * host is the subdomain on the domain ("graph" + "lorletix.com"); a sandbox goes between them.
 */
@ReactModule(name = RelayAPIConfigModule.NAME)
public class RelayAPIConfigModule extends ReactContextBaseJavaModule {
  public static final String NAME = "RelayAPIConfig";
  public static final String GRAPHQL_PATH = "/graphql";

  @Nullable private final String accessToken;
  private final Provider<FBLoginAuthHelper.Credentials> credentialsProvider;
  private final String locale;
  private final String graphDomain;
  private final String graphSubdomain;
  @Nullable private String sandbox;

  public RelayAPIConfigModule(
      ReactApplicationContext reactContext,
      @Nullable String accessToken,
      Provider<FBLoginAuthHelper.Credentials> credentialsProvider,
      String locale,
      String graphDomain,
      String graphSubdomain) {
    super(reactContext);
    this.accessToken = accessToken;
    this.credentialsProvider = credentialsProvider;
    this.locale = locale;
    this.graphDomain = graphDomain;
    this.graphSubdomain = graphSubdomain;
  }

  @Override
  public String getName() {
    return NAME;
  }

  /** Puts the sandbox host between the subdomain and the domain: graph.<sandbox>.lorletix.com. */
  public void setSandbox(String sandbox) {
    this.sandbox = sandbox;
  }

  @Override
  public Map<String, Object> getConstants() {
    String subdomain = sandbox == null ? graphSubdomain : graphSubdomain + "." + sandbox;
    FBLoginAuthHelper.Credentials credentials = credentialsProvider.get();
    Map<String, Object> constants = new HashMap<>();
    constants.put(
        "graphURI",
        buildGraphQLUrl(
            GRAPHQL_PATH, getRelayApp(getReactApplicationContext()), subdomain, graphDomain, locale));
    constants.put("accessToken", credentials != null ? credentials.accessToken : accessToken);
    constants.put("actorID", credentials != null ? credentials.userId : null);
    return constants;
  }

  /** The app the Relay requests come from, by its package. */
  public static String getRelayApp(Context context) {
    return context.getPackageName();
  }

  public static String buildGraphQLUrl(
      String graphqlPath,
      String relayApp,
      String graphSubdomain,
      String graphDomain,
      String locale) {
    return new Uri.Builder()
        .scheme("https")
        .encodedAuthority(graphSubdomain + "." + graphDomain)
        .encodedPath(graphqlPath)
        .appendQueryParameter("locale", locale)
        .appendQueryParameter("relay_app", relayApp)
        .build()
        .toString();
  }
}
