package com.facebook.inject;

/**
 * this interface allows for following up on an InjectableComponentWithContext by potentially adding callbacks to get notified when the Context can be obtained 
 */
public interface InjectableComponentWithContextAndCallback
  extends InjectableComponentWithContext {

  /**
   * ContextScope.Lazy registers itself here only if getContext() returned null when it was built.
   */
  public void addCallback(InjectableComponentCallback callback);

}
