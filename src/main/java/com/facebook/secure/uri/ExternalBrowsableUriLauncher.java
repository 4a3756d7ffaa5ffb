package com.facebook.secure.uri;

import android.content.Intent;

import com.facebook.secure.context.SecureContextHelper;
import com.facebook.secure.urifilter.BasicUriFilter;

/**
 * Accepts URIs whose scheme is one of the browsable schemes and returns an Intent that views them.
 */
public class ExternalBrowsableUriLauncher extends BasicUriLauncher {
  // Has to be static because of the way the super constructor is called
  private static final UriToIntent viewUriToIntent =
      new ActionUriToIntent(Intent.ACTION_VIEW, Intent.FLAG_ACTIVITY_NEW_TASK, null);

  /**
   * Only URIs whose scheme is in UriChecker.browserSchemes() pass. Each becomes an ACTION_VIEW
   * intent with FLAG_ACTIVITY_NEW_TASK set.
   */
  public ExternalBrowsableUriLauncher() {
    super(
        SecureContextHelper.getInstance().getExternalLauncher(),
        new BasicUriFilter(UriChecker.browserSchemes(), BasicUriFilter.ListType.ALLOW),
        viewUriToIntent,
        new DefaultIntentSanitizer.BasicBuilder().build());
  }
}
