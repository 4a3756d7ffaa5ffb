package com.facebook.inject;

import android.content.Context;

import javax.annotation.Nullable;

/**
 * this interface exposes a way of getting the Context represented by a particular component (e.g. Fragment, Service, etc.)
 * It is used by {@link ContextScope} via its Lazy class
 * {@link ContextScope} may hold a strong ref to an object implementing InjectableComponentWithContext, so
 * that object should not hold a reference to a Context unless it's basically guaranteed to be nulled out first 
 */
public interface InjectableComponentWithContext {

  /**
   * May return null until the component is attached, which is why ContextScope.Lazy checks again
   * on every get().
   */
  public @Nullable Context getContext();

}
