/*
 * Lets callers enter and leave an ApplicationScope through a getState/setState pair: getState
 * enters the scope and returns the thread stack, and setState takes that value back to exit. It
 * also supplies the context captured by the scope and resolves ViewerContextManager from the
 * application-scope cache.
 */
package com.facebook.inject;

import android.content.Context;

import com.facebook.auth.viewercontext.ViewerContextManager;
import com.facebook.infer.annotation.Nullsafe;
import com.facebook.ultralight.UL;

import javax.annotation.Nullable;

/**
 * This is a class that holds onto the knowledge required to enter or exit an ApplicationScope.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class ApplicationScopeAwareInjector extends BaseScopeAwareInjector {

  private final ApplicationScope applicationScope;

  public ApplicationScopeAwareInjector(
      FbInjector injector, ApplicationScope applicationScope) {
    super(injector);
    this.applicationScope = applicationScope;
  }

  @Override
  public final Object getState() {
    return applicationScope.enterScope();
  }

  @Override
  public final void setState(@Nullable Object arg) {
    // arg must be the value returned by the matching getState call; any other object fails the
    // cast.
    ApplicationScope.exitScope((InjectorThreadStack) arg);
  }

  @Override
  public final Context getContext() {
    return applicationScope.context;
  }

  @Override
  public final ViewerContextManager getViewerContextManager() {
    return ApplicationScope.getInstance(UL.id.viewerContextManager);
  }
}
