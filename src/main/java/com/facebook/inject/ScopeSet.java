/*
 * Holds one byte of scope flags per thread; threadLocalInstance creates a zeroed ScopeSet lazily
 * on each thread's first get.
 */
package com.facebook.inject;

import com.facebook.infer.annotation.Nullsafe;

import javax.annotation.concurrent.ThreadSafe;

/**
 * Per-thread set of injector scope flags.
 */
@ThreadSafe
@Nullsafe(Nullsafe.Mode.LOCAL)
public class ScopeSet {

  static final ThreadLocal<ScopeSet> threadLocalInstance =
    new ThreadLocal<ScopeSet>() {
      @Override
      protected ScopeSet initialValue() {
        return new ScopeSet();
      }
    };

  byte flags = 0;

  ScopeSet() {}

}
