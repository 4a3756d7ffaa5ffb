package com.facebook.fury.context;

/** Told when a context starts and ends on a thread, and of errors reported against it. */
public interface ReqContextLifecycleCallbacks {
  void onActivate(ReqContext ctx);

  void onDeactivate(ReqContext ctx);

  void onError(ReqContext ctx, Throwable t);
}
