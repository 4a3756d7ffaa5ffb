package com.facebook.inject;

import android.content.Context;

import java.util.Map;
import java.util.WeakHashMap;

import javax.annotation.Nullable;

/**
 * Guards the construction of a context-scoped instance held by a class: one instance per
 * Context. The object is reused across calls; obtain and the end call bracket each use.
 */
public final class ContextScopedClassInit {
  private final Map<Context, Object> instances = new WeakHashMap<>();
  @Nullable public Object instance;
  @Nullable public ScopeRef scope;
  @Nullable public ScopeRef injector;
  @Nullable private Context context;
  @Nullable private InjectorThreadStack threadStack;
  @Nullable private Context previousContext;
  private boolean contextEntered;

  public static ContextScopedClassInit obtain(@Nullable ContextScopedClassInit previous) {
    return previous != null ? previous : new ContextScopedClassInit();
  }

  public static <T> T getInstance(int id, InjectorLike injector) {
    return ContextScope.getInstance(id, injector.getScopeAwareInjector().getContext());
  }

  public boolean shouldCreate(InjectorLike injectorLike) {
    return shouldCreate(injectorLike, null);
  }

  /** Returns true when this Context has no instance yet; the scope's injector is then current. */
  public boolean shouldCreate(InjectorLike injectorLike, @Nullable Context context) {
    ScopeAwareInjector scoped = injectorLike.getScopeAwareInjector();
    this.context = context != null ? context : scoped.getContext();
    scope = injector = new ScopeRef(scoped);
    instance = instances.get(this.context);
    if (instance != null) {
      return false;
    }
    threadStack = injectorLike.getThreadStack();
    threadStack.pushContext();
    threadStack.pushInjector(scoped);
    return true;
  }

  public boolean beginScope(InjectorLike injectorLike) {
    return shouldCreate(injectorLike, null);
  }

  public boolean beginScope(InjectorLike injectorLike, @Nullable Context context) {
    return shouldCreate(injectorLike, context);
  }

  public void enterContext(@Nullable Context context) {
    if (context != null) {
      if (!contextEntered) {
        previousContext = FbInjector.currentContext.get();
        contextEntered = true;
      }
      FbInjector.currentContext.set(context);
    }
  }

  public void release() {
    if (instance != null && context != null) {
      instances.put(context, instance);
    }
    if (threadStack != null) {
      threadStack.popInjector();
      threadStack.popContext();
      threadStack = null;
    }
    if (contextEntered) {
      FbInjector.currentContext.set(previousContext);
      previousContext = null;
      contextEntered = false;
    }
    context = null;
  }

  public void end() {
    release();
  }

  public void endScope() {
    release();
  }

  public void finish() {
    release();
  }

  public static final class ScopeRef {
    private final ScopeAwareInjector injector;

    ScopeRef(ScopeAwareInjector injector) {
      this.injector = injector;
    }

    public InjectorLike getInjector() {
      return injector;
    }

    public ScopeAwareInjector getScopeAwareInjector() {
      return injector;
    }
  }
}
