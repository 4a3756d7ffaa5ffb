package com.facebook.inject;

import com.facebook.infer.annotation.Nullsafe;

import javax.annotation.Nullable;

/**
 * Guards the construction of a class-held application singleton: begin returns null when the
 * instance exists, else enters the application scope until end.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public final class ApplicationScopeClassInit {
  private final InjectorThreadStack threadStack;

  private ApplicationScopeClassInit(InjectorThreadStack threadStack) {
    this.threadStack = threadStack;
  }

  @Nullable
  public static ApplicationScopeClassInit begin(@Nullable Object instance, InjectorLike injector) {
    if (instance != null) {
      return null;
    }
    ApplicationScope scope = injector.getScope(ApplicationScoped.class);
    return new ApplicationScopeClassInit(scope.enterScope());
  }

  @Nullable
  public static ApplicationScopeClassInit enter(@Nullable Object instance, InjectorLike injector) {
    return begin(instance, injector);
  }

  @Nullable
  public static ApplicationScopeClassInit obtain(@Nullable Object instance, InjectorLike injector) {
    return begin(instance, injector);
  }

  public static <T> T getInstance(int id, InjectorLike injector) {
    return ApplicationScope.getOrCreateInstance(id, injector, FbInjector.getApplication());
  }

  public static <T> T get(int id, InjectorLike injector) {
    return getInstance(id, injector);
  }

  public static <T> T initInstance(int id, InjectorLike injector) {
    return getInstance(id, injector);
  }

  public void end() {
    ApplicationScope.exitScope(threadStack);
  }

  public void finish() {
    end();
  }

  public void exit() {
    end();
  }

  public void release() {
    end();
  }

  public void endScope() {
    end();
  }
}
