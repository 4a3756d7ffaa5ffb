package com.facebook.secure.intent;

import android.content.Context;

import com.facebook.secure.intent.plugins.IntentScope;
import com.facebook.secure.logger.LoggingConfiguration;
import com.facebook.secure.logger.Reporter;

/** Any app but this one. */
public class ExternalIntentScope extends IntentScope {
  public ExternalIntentScope(
      LaunchEnforcement launchEnforcement, Reporter reporter, LoggingConfiguration loggingConfiguration) {
    super(launchEnforcement, reporter, loggingConfiguration);
  }

  @Override
  public ScopeType getScopeType() {
    return ScopeType.EXTERNAL;
  }

  @Override
  protected boolean allowsPackage(Context context, String packageName) {
    return !context.getPackageName().equals(packageName);
  }
}
