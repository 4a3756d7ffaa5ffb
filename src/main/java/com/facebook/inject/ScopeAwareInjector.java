package com.facebook.inject;

import android.content.Context;

import com.facebook.auth.viewercontext.ViewerContextManager;
import com.facebook.infer.annotation.ThreadSafe;

/**
 * The key difference between this interface and the top level Injector
 * should be that this interface knows about the viewer context stateful
 * object so that the Application scoped objects can change their behaviour
 * based on the viewer context when they are constructed.
 */
@ThreadSafe
public interface ScopeAwareInjector
  extends BasicScopeAwareInjector, InjectorLike {

  public Context getContext();
  /**
   * Must be safe to call from any thread, per the interface's ThreadSafe annotation.
   */
  public ViewerContextManager getViewerContextManager();
  @Override
  public ScopeUnawareInjector getScopeUnawareInjector();

}
