package com.facebook.inject;

import javax.annotation.Nullable;

/**
 * Holds onto enough information to decorate part of another call stack with some scope that may not
 * otherwise have been applied.
 *
 * <p>takes the form of an "arg" object, which is sent back with the intention of exiting that scope
 */
public interface BasicScopeAwareInjector extends Injector {
  /**
   * Takes the value getState returned, to exit the scope it entered.
   */
  void setState(@Nullable Object arg);

  @Nullable
  Object getState();
}
