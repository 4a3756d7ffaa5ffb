/*
 * Wraps an injector chosen at construction and forwards each InjectorLike method to it unchanged.
 * The one-argument constructor stores the scope-aware view of the given injector. The no-argument
 * constructor leaves the field null, so a forwarding call on such an object has nothing to
 * delegate to.
 */
package com.facebook.inject;

import com.facebook.infer.annotation.Nullsafe;

import java.lang.annotation.Annotation;

/**
 * Just a class that encapsulates an injector that it uses to provide any dependencies that we
 * haven't explicitly assisted.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class AbstractAssistedProvider<T> implements InjectorLike {
  private InjectorLike injector;

  public AbstractAssistedProvider() {}

  public AbstractAssistedProvider(InjectorLike injectorLike) {
    // Stores the given injector's scope-aware view rather than the injector itself, so every
    // forwarded call goes through that view.
    this.injector = injectorLike.getScopeAwareInjector();
  }

  @Override
  public final <T extends Scope> T getScope(Class<? extends Annotation> annotationClass) {
    return injector.getScope(annotationClass);
  }

  @Override
  @Deprecated
  public final ScopeUnawareInjector getScopeUnawareInjector() {
    return injector.getScopeUnawareInjector();
  }

  @Override
  @Deprecated
  public final ScopeAwareInjector getScopeAwareInjector() {
    return injector.getScopeAwareInjector();
  }

  @Override
  @Deprecated
  public final InjectorThreadStack getThreadStack() {
    return injector.getThreadStack();
  }

  @Override
  public final InjectorLike getInjectorLike() {
    return injector.getInjectorLike();
  }
}
