package com.facebook.secure.intent;

import android.content.Context;

import com.facebook.secure.intent.plugins.IntentScope;
import com.facebook.secure.logger.LoggingConfiguration;
import com.facebook.secure.logger.Reporter;

/** The app family: on this host, the apps signed with this app's key. */
public class FamilyIntentScope extends IntentScope {
  public FamilyIntentScope(
      LaunchEnforcement launchEnforcement, Reporter reporter, LoggingConfiguration loggingConfiguration) {
    super(launchEnforcement, reporter, loggingConfiguration);
  }

  @Override
  public ScopeType getScopeType() {
    return ScopeType.FAMILY;
  }

  @Override
  protected boolean allowsPackage(Context context, String packageName) {
    return isSameKey(context, packageName);
  }
}
