package com.facebook.secure.intent;

import android.content.Context;

import com.facebook.secure.intent.plugins.IntentScope;
import com.facebook.secure.logger.LoggingConfiguration;
import com.facebook.secure.logger.Reporter;

/** Apps not signed with this app's key. */
public class ThirdPartyIntentScope extends IntentScope {
  public ThirdPartyIntentScope(
      LaunchEnforcement launchEnforcement, Reporter reporter, LoggingConfiguration loggingConfiguration) {
    super(launchEnforcement, reporter, loggingConfiguration);
  }

  @Override
  public ScopeType getScopeType() {
    return ScopeType.THIRD_PARTY;
  }

  @Override
  protected boolean allowsPackage(Context context, String packageName) {
    return !isSameKey(context, packageName);
  }
}
