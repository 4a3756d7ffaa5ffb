package com.facebook.secure.intent;

import android.content.Context;

import com.facebook.secure.intent.plugins.IntentScope;
import com.facebook.secure.logger.LoggingConfiguration;
import com.facebook.secure.logger.Reporter;

/** Only this app. */
public class InternalIntentScope extends IntentScope {
  public InternalIntentScope(
      LaunchEnforcement launchEnforcement, Reporter reporter, LoggingConfiguration loggingConfiguration) {
    super(launchEnforcement, reporter, loggingConfiguration);
  }

  @Override
  public ScopeType getScopeType() {
    return ScopeType.INTERNAL;
  }

  @Override
  protected boolean allowsPackage(Context context, String packageName) {
    return context.getPackageName().equals(packageName);
  }
}
