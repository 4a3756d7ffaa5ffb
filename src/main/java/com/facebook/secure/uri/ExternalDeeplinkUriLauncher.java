package com.facebook.secure.uri;

import com.facebook.secure.context.SecureContextHelper;
import com.facebook.secure.urifilter.AndUriFilter;
import com.facebook.secure.urifilter.UriFilter;
import com.facebook.secure.urifilter.UriFilters;

/**
 * This is similar to BasicUriLauncher, except that URIs whose scheme is one of the web schemes
 * are rejected. See ExternalBrowsableUriLauncher for those.
 */
public class ExternalDeeplinkUriLauncher extends BasicUriLauncher {

  /**
   * The scheme filter runs first, so http-scheme URIs are rejected before the caller's filter sees
   * them. The AND wrapper also rejects null.
   */
  public ExternalDeeplinkUriLauncher(UriFilter filter, UriToIntent uriToIntent) {
    super(
        SecureContextHelper.getInstance().getExternalLauncher(),
        // Applies the passed in filter, as well as rejecting the web schemes
        new AndUriFilter(buildSchemeFilter(), filter),
        uriToIntent,
        new DefaultIntentSanitizer.BasicBuilder().build());
  }

  /**
   * Negating the builder wraps the scheme whitelist in a NotUriFilter, which on its own would
   * accept null.
   */
  private static UriFilter buildSchemeFilter() {
    UriFilters.BasicBuilder builder = new UriFilters.BasicBuilder()
        .addSchemeCollection(UriChecker.httpSchemes());
    builder.negated = true;
    return builder.build();
  }
}
