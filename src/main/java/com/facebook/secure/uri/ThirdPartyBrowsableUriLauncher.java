/*
 * Opens browser-scheme URIs in other apps as VIEW intents on a new task. It uses the third-party
 * launcher, an allow-list filter on the browser schemes, and the default sanitizer.
 */
package com.facebook.secure.uri;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.secure.context.SecureContextHelper;
import com.facebook.secure.urifilter.BasicUriFilter;

import javax.annotation.Nullable;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class ThirdPartyBrowsableUriLauncher extends BasicUriLauncher {

  /**
   * All launchers of this class share this one converter, whose fields are all final.
   */
  private static final UriToIntent VIEW_INTENT =
      new ActionUriToIntent(
          Intent.ACTION_VIEW, Intent.FLAG_ACTIVITY_NEW_TASK, null /* extras */);

  public ThirdPartyBrowsableUriLauncher() {
    super(
        SecureContextHelper.getInstance().getThirdPartyLauncher(),
        new BasicUriFilter(UriChecker.BROWSER_SCHEMES, BasicUriFilter.ListType.ALLOW),
        VIEW_INTENT,
        new DefaultIntentSanitizer.BasicBuilder().build());
  }

  /**
   * Being final, these overrides keep subclasses from changing the inherited launch path.
   */
  @Override
  public final boolean launch(Uri uri, Context context) {
    return super.launch(uri, context);
  }

  @Override
  public final boolean launchScoped(Uri uri, Context context, @Nullable String scope) {
    return super.launchScoped(uri, context, scope);
  }
}
