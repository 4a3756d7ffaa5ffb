package com.facebook.secure.intent.plugins;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.facebook.secure.intent.LaunchEnforcement;
import com.facebook.secure.logger.LoggingConfiguration;
import com.facebook.secure.logger.Reporter;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

/**
 * Decides which apps an intent may reach. An explicit target is checked as it stands; an implicit
 * intent is pinned to the first allowed handler when some handlers are not allowed.
 */
public abstract class IntentScope {
  public enum ScopeType {
    INTERNAL,
    SAME_KEY,
    FAMILY,
    ACCESSIBLE_BY_ANY_APP,
    EXTERNAL,
    THIRD_PARTY,
    ANY
  }

  protected final LaunchEnforcement launchEnforcement;
  protected final Reporter reporter;
  protected final LoggingConfiguration loggingConfiguration;

  protected IntentScope(
      LaunchEnforcement launchEnforcement, Reporter reporter, LoggingConfiguration loggingConfiguration) {
    this.launchEnforcement = launchEnforcement;
    this.reporter = reporter;
    this.loggingConfiguration = loggingConfiguration;
  }

  public abstract ScopeType getScopeType();

  /** Whether this scope lets an intent reach the app with the given package name. */
  protected abstract boolean allowsPackage(Context context, String packageName);

  /** The intent to launch, or null when the scope refuses it and enforcement is on. */
  @Nullable
  public Intent scopeIntent(Intent intent, Context context, @Nullable String source) {
    Intent scoped = restrict(intent, context);
    if (scoped != null) {
      if (loggingConfiguration.getLoggingLevel() == LoggingConfiguration.LoggingLevel.ALL) {
        reporter.report(getScopeType() + " scope allowed " + intent + " from " + source);
      }
      return scoped;
    }
    if (loggingConfiguration.getLoggingLevel() != LoggingConfiguration.LoggingLevel.NONE) {
      reporter.reportError(
          "IntentScope", getScopeType() + " scope refused " + intent + " from " + source, null);
    }
    return launchEnforcement.getEnforceMode() == LaunchEnforcement.EnforceMode.ENFORCE ? null : intent;
  }

  @Nullable
  private Intent restrict(Intent intent, Context context) {
    ComponentName component = intent.getComponent();
    if (component != null) {
      return allowsPackage(context, component.getPackageName()) ? intent : null;
    }
    if (intent.getPackage() != null) {
      return allowsPackage(context, intent.getPackage()) ? intent : null;
    }
    List<ResolveInfo> handlers =
        context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
    List<String> allowed = new ArrayList<>();
    for (ResolveInfo handler : handlers) {
      String packageName = handler.activityInfo.packageName;
      if (allowsPackage(context, packageName)) {
        allowed.add(packageName);
      }
    }
    if (allowed.isEmpty()) {
      return null;
    }
    if (allowed.size() == handlers.size()) {
      return intent;
    }
    return new Intent(intent).setPackage(allowed.get(0));
  }

  protected static boolean isSameKey(Context context, String packageName) {
    return context.getPackageName().equals(packageName)
        || context.getPackageManager().checkSignatures(context.getPackageName(), packageName)
            == PackageManager.SIGNATURE_MATCH;
  }
}
