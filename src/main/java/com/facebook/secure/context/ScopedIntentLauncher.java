package com.facebook.secure.context;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.facebook.secure.intent.plugins.IntentScope;

import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

/**
 * Launches activities only where its scope allows: the launching plugins for the scope may first
 * redirect or transform the intent, then the scope checks (or pins) the target.
 */
public class ScopedIntentLauncher extends BaseIntentLauncher {
  private final IntentScope scope;
  private final List<IntentLaunchingPlugin> plugins;
  private final List<Object> observers;
  @Nullable private final String source;

  public ScopedIntentLauncher(IntentScope scope) {
    this(scope, Collections.<IntentLaunchingPlugin>emptyList(), Collections.emptyList(), null);
  }

  public ScopedIntentLauncher(IntentScope scope, List<IntentLaunchingPlugin> plugins, List<Object> observers) {
    this(scope, plugins, observers, null);
  }

  private ScopedIntentLauncher(
      IntentScope scope, List<IntentLaunchingPlugin> plugins, List<Object> observers, @Nullable String source) {
    this.scope = scope;
    this.plugins = plugins;
    this.observers = observers;
    this.source = source;
  }

  /** The same launcher, with the launches it makes reported under the given source. */
  public ScopedIntentLauncher withScope(@Nullable String source) {
    return new ScopedIntentLauncher(scope, plugins, observers, source);
  }

  @Nullable
  private Intent prepare(Intent intent, Context context) {
    Intent current = intent;
    synchronized (plugins) {
      for (IntentLaunchingPlugin plugin : plugins) {
        if (!plugin.getScopeTypes().contains(scope.getScopeType()) || !plugin.canHandle(current)) {
          continue;
        }
        Intent redirected = plugin.redirectIntent(current, context);
        if (redirected != null) {
          current = redirected;
        }
        Intent transformed = plugin.transformIntent(current, context);
        if (transformed != null) {
          current = transformed;
        }
      }
    }
    return scope.scopeIntent(current, context, source);
  }

  @Override
  public boolean launch(Intent intent, Context context) {
    Intent scoped = prepare(intent, context);
    if (scoped == null) {
      return false;
    }
    ensureNewTaskFlag(context, scoped);
    context.startActivity(scoped);
    return true;
  }

  @Override
  public boolean launchForResult(Intent intent, int requestCode, Activity fromActivity) {
    Intent scoped = prepare(intent, fromActivity);
    if (scoped == null) {
      return false;
    }
    fromActivity.startActivityForResult(scoped, requestCode);
    return true;
  }

  @Nullable
  @Override
  public ComponentName resolveActivity(Intent intent, Context context) {
    Intent scoped = prepare(intent, context);
    return scoped == null ? null : scoped.resolveActivity(context.getPackageManager());
  }

  @Override
  public boolean canLaunch(Intent intent, Context context) {
    return resolveActivity(intent, context) != null;
  }

  @Override
  public boolean launchWithSource(Intent intent, Context context, String source) {
    return withScope(source).launch(intent, context);
  }

  public static class InternalScopedIntentLauncher extends ScopedIntentLauncher {
    public InternalScopedIntentLauncher(IntentScope scope, List<IntentLaunchingPlugin> plugins, List<Object> observers) {
      super(scope, plugins, observers);
    }
  }

  public static class SameKeyIntentLauncher extends ScopedIntentLauncher {
    public SameKeyIntentLauncher(IntentScope scope, List<IntentLaunchingPlugin> plugins, List<Object> observers) {
      super(scope, plugins, observers);
    }
  }

  public static class FamilyIntentLauncher extends ScopedIntentLauncher {
    public FamilyIntentLauncher(IntentScope scope, List<IntentLaunchingPlugin> plugins, List<Object> observers) {
      super(scope, plugins, observers);
    }
  }

  public static class AccessibleByAnyAppIntentLauncher extends ScopedIntentLauncher {
    public AccessibleByAnyAppIntentLauncher(IntentScope scope, List<IntentLaunchingPlugin> plugins, List<Object> observers) {
      super(scope, plugins, observers);
    }
  }

  public static class ExternalIntentLauncher extends ScopedIntentLauncher {
    public ExternalIntentLauncher(IntentScope scope, List<IntentLaunchingPlugin> plugins, List<Object> observers) {
      super(scope, plugins, observers);
    }
  }

  public static class ThirdPartyIntentLauncher extends ScopedIntentLauncher {
    public ThirdPartyIntentLauncher(IntentScope scope, List<IntentLaunchingPlugin> plugins, List<Object> observers) {
      super(scope, plugins, observers);
    }
  }
}
