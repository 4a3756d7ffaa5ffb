/*
 * Keeps static, thread-safe state shared across callers: names keyed by integer, a queue of
 * pending requests and a counter, with no methods linking them.
 */
package com.facebook.inject;

import X.PendingRequest;
import X.Atomics;
import X.UnsupportedOperations;

import com.facebook.infer.annotation.Nullsafe;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

@Nullsafe(Nullsafe.Mode.LOCAL)
public final class ULContextRequiredTracker {

  public static final ConcurrentHashMap<Integer, String> contextNames =
      UnsupportedOperations.newConcurrentHashMap();

  /**
   * Unbounded and non-blocking, so polling consumers receive entries in insertion order.
   */
  public static final ConcurrentLinkedQueue<PendingRequest> pendingRequests =
      new ConcurrentLinkedQueue<>();

  public static final AtomicInteger requestCounter = Atomics.newAtomicInteger();
}
