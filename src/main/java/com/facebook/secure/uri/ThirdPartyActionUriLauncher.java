package com.facebook.secure.uri;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.secure.urifilter.UriFilter;

/** Launches intents with the given action to third party apps */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class ThirdPartyActionUriLauncher extends ThirdPartyDeeplinkUriLauncher {
  /**
   * The intent gets only the given action, with no flags or extras, before it is sanitized.
   */
  public ThirdPartyActionUriLauncher(UriFilter uriFilter, String action) {
    super(uriFilter, new ActionUriToIntent(action));
  }
}
