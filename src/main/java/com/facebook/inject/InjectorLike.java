package com.facebook.inject;

import javax.annotation.concurrent.ThreadSafe;

/**
 * A smattering of ways to get the Scope or the Thread Stack specific
 * versions of the Injector.
 * 
 * WARNING: methods in this interface MUST be ThreadSafe.
 */
@ThreadSafe
public interface InjectorLike extends Injector {

  /**
   * Implementations must be callable from any thread, as the interface's ThreadSafe contract
   * requires.
   */
  @Deprecated
  public abstract ScopeUnawareInjector getScopeUnawareInjector();


  /** The following methods are mainly used in the context of
   *  callbacks that handle thread stack pushes and pops.
   */
  @Deprecated
  public InjectorLike getInjectorLike();
  /**
   * Used by push and pop callbacks. Must stay thread safe like the rest of this interface.
   */
  @Deprecated
  public ScopeAwareInjector getScopeAwareInjector();
  @Deprecated
  public InjectorThreadStack getThreadStack();

  /** The application's injector, for objects that outlive the caller's scope. */
  default InjectorLike getApplicationInjector() {
    return FbInjector.getInjector();
  }

}
