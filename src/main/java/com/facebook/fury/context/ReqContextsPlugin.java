/*
 * Backend that ReqContexts delegates to for the current context, creating, forking and error
 * reports; forkContext gets type 1 from forks and 0 from children.
 */
package com.facebook.fury.context;

import javax.annotation.Nullable;

public interface ReqContextsPlugin<T extends ReqContext> {
  @Nullable
  public T current();

  public T forkContext(T parent, String tag, int type, int level);

  public T createContext(String tag, int level);

  // Report a catched exception with a ReqContext.
  public void reportError(T ctx, Throwable t);

  public boolean isEnabledFor(ReqContext ctx);

  public void release(T ctx);
}
