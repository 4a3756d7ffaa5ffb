/*
 * Base for injectors that wrap an FbInjector and forward the injector lookups, the thread stack
 * and scope lookup to it, so a wrapper shares its delegate's thread stack and scopes. Only
 * getScopeAwareInjector is left open to override.
 */
package com.facebook.inject;

import com.facebook.infer.annotation.Nullsafe;

import java.lang.annotation.Annotation;

@Nullsafe(Nullsafe.Mode.LOCAL)
public abstract class DelegatingInjector extends AbstractInjector {

  public final FbInjector delegate;

  protected DelegatingInjector(FbInjector delegate) {
    this.delegate = delegate;
  }

  @Override
  public final InjectorLike getInjectorLike() {
    return delegate.getInjectorLike();
  }

  @Override
  public final ScopeUnawareInjector getScopeUnawareInjector() {
    return delegate.getScopeUnawareInjector();
  }

  @Override
  public ScopeAwareInjector getScopeAwareInjector() {
    return delegate.getScopeAwareInjector();
  }

  @Override
  public final InjectorThreadStack getThreadStack() {
    return delegate.getThreadStack();
  }

  @Override
  public final <T extends Scope> T getScope(Class<? extends Annotation> scope) {
    return delegate.getScope(scope);
  }
}
