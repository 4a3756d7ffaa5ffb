/*
 * Binds an injector to the one Context it is built with, so code run under it sees that Context.
 * getState and setState work as a pair: getState pushes the Context and this injector onto the
 * shared thread stack and returns that stack, and setState takes the same stack back and pops the
 * injector first, then the Context, in reverse order of the pushes.
 */
package com.facebook.inject;

import android.app.Activity;
import android.app.Service;
import android.content.Context;

import com.facebook.auth.viewercontext.ViewerContextManager;
import com.facebook.common.util.context.wrapper.ContextWrapperUtils;
import com.facebook.infer.annotation.Nullsafe;
import com.facebook.ultralight.UL;

import javax.annotation.Nullable;

/**
 * An injector bound to the Context it is constructed with.  Its state pushes that Context
 * and this injector onto the thread stack of the given Injector.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class ContextScopeAwareInjector extends BaseScopeAwareInjector {

  private final Context context;

  /**
   * Null until the first getViewerContextManager call; after that it records whether the Context
   * wraps an Activity or a Service, so the wrapper chain is searched only once.
   */
  @Nullable private Boolean activityOrServiceCache = null;

  public ContextScopeAwareInjector(FbInjector injector, Context context) {
    super(injector);
    this.context = context;
  }

  @Override
  public final Context getContext() {
    return context;
  }
  
  @Override
  public final void setState(@Nullable Object state) {
    InjectorThreadStack threadStack = (InjectorThreadStack) state;
    threadStack.popInjector();
    threadStack.popContext();
  }

  @Override
  public final ViewerContextManager getViewerContextManager() {
    if (activityOrServiceCache == null) {
      activityOrServiceCache =
          (ContextWrapperUtils.findFirst(context, Activity.class) != null) ||
          (ContextWrapperUtils.findFirst(context, Service.class) != null) ;
    }

    // An Activity or Service Context gets its own instance cached for that Context; any other
    // Context shares the application-wide one.
    if (activityOrServiceCache) {
      return ContextScope.getScopedInstance(UL.id.co, context);
    } else {
      return ApplicationScope.getInstance(UL.id.cn);
    }
  }

  @Override
  public final Object getState() {
    InjectorThreadStack threadStack = getThreadStack();
    threadStack.contextStack.add(context);
    threadStack.pushInjector(this);
    return threadStack;
  }

}
