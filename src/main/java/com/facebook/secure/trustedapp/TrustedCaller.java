package com.facebook.secure.trustedapp;

import android.app.Activity;
import android.content.pm.PackageManager;

import javax.annotation.Nullable;

/**
 * Checks who started an activity for its result: this app, or, when allowed, an app signed with
 * this app's key. An activity started without a result (so with no calling package) is not
 * trusted.
 */
public final class TrustedCaller {
  private final boolean trustSameKeyApps;

  private TrustedCaller(boolean trustSameKeyApps) {
    this.trustSameKeyApps = trustSameKeyApps;
  }

  public boolean isTrustedCaller(Activity activity) {
    @Nullable String callingPackage = activity.getCallingPackage();
    if (callingPackage == null) {
      return false;
    }
    if (callingPackage.equals(activity.getPackageName())) {
      return true;
    }
    return trustSameKeyApps
        && activity.getPackageManager().checkSignatures(activity.getPackageName(), callingPackage)
            == PackageManager.SIGNATURE_MATCH;
  }

  public static final class TrustedCallerBuilder {
    private boolean trustSameKeyApps;

    public TrustedCallerBuilder trustSameKeyApps() {
      trustSameKeyApps = true;
      return this;
    }

    public TrustedCaller build() {
      return new TrustedCaller(trustSameKeyApps);
    }
  }
}
