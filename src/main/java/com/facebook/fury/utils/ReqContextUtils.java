package com.facebook.fury.utils;

/** Switches of the context system. */
public final class ReqContextUtils {
  /** When set, contexts are created even while tracking is off. */
  public static volatile boolean FORCE_CONTEXT_CREATION = false;

  private ReqContextUtils() {}
}
