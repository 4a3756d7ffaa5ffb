package com.facebook.fury.context;

/** The level a new context takes: that of the context running on this thread, else 0. */
public final class ReqContextTypeResolver {
  private ReqContextTypeResolver() {}

  public static int resolve() {
    ReqContext current = ReqContexts.current();
    return current == null ? 0 : current.getLevel();
  }
}
