package com.facebook.secure.uri;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.secure.context.ScopedIntentLauncher;
import com.facebook.secure.context.SecureContextHelper;
import com.facebook.secure.urifilter.AndUriFilter;
import com.facebook.secure.urifilter.UriFilter;
import com.facebook.secure.urifilter.UriFilters;

/**
 * Launches intents with URIs to third party apps. The filter given by the caller is combined with
 * a negated check against the web schemes.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class ThirdPartyDeeplinkUriLauncher extends BasicUriLauncher {

  /**
   * A URI must pass both the negated web-scheme filter and the caller's filter.
   */
  public ThirdPartyDeeplinkUriLauncher(UriFilter uriFilter, UriToIntent uriToIntent) {
    super(
        SecureContextHelper.getInstance().getThirdPartyLauncher(),
        new AndUriFilter(buildNegatedChecker(), uriFilter),
        uriToIntent,
        new DefaultIntentSanitizer.BasicBuilder().build());
  }

  /**
   * Matches only URIs whose scheme is not a web scheme.
   */
  private static UriFilter buildNegatedChecker() {
    UriFilters.BasicBuilder builder =
        new UriFilters.BasicBuilder().addSchemeCollection(UriChecker.WEB_SCHEMES);
    builder.negated = true;
    return builder.build();
  }
}
