package com.facebook.secure.intent;

import android.content.Context;

import com.facebook.secure.intent.plugins.IntentScope;
import com.facebook.secure.logger.LoggingConfiguration;
import com.facebook.secure.logger.Reporter;

/** This app and apps signed with its key. */
public class SameKeyIntentScope extends IntentScope {
  public SameKeyIntentScope(
      LaunchEnforcement launchEnforcement, Reporter reporter, LoggingConfiguration loggingConfiguration) {
    super(launchEnforcement, reporter, loggingConfiguration);
  }

  @Override
  public ScopeType getScopeType() {
    return ScopeType.SAME_KEY;
  }

  @Override
  protected boolean allowsPackage(Context context, String packageName) {
    return isSameKey(context, packageName);
  }
}
