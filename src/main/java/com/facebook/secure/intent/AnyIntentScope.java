package com.facebook.secure.intent;

import android.content.Context;

import com.facebook.secure.intent.plugins.IntentScope;
import com.facebook.secure.logger.LoggingConfiguration;
import com.facebook.secure.logger.Reporter;

public class AnyIntentScope extends IntentScope {
  public AnyIntentScope(
      LaunchEnforcement launchEnforcement, Reporter reporter, LoggingConfiguration loggingConfiguration) {
    super(launchEnforcement, reporter, loggingConfiguration);
  }

  @Override
  public ScopeType getScopeType() {
    return ScopeType.ANY;
  }

  @Override
  protected boolean allowsPackage(Context context, String packageName) {
    return true;
  }
}
