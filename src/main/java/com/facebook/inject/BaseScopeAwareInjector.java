package com.facebook.inject;

import com.facebook.infer.annotation.Nullsafe;

/**
 * A basic ScopeAwareInjector that can enter and exit a scoped context on-demand
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public abstract class BaseScopeAwareInjector extends DelegatingInjector implements ScopeAwareInjector {

  protected final FbInjector injector;

  public BaseScopeAwareInjector(FbInjector delegate) {
    super(delegate);
    this.injector = delegate;
  }

  @Override
  @Deprecated
  public final ScopeAwareInjector getScopeAwareInjector() {
    // Already scope aware, so it returns itself rather than wrapping again.
    return this;
  }
}
