package com.facebook.zero.redux;

import com.facebook.zero.util.ZeroList;

/**
 * Wrapper on top of a simple copy-on-write (CoW) ZeroList. ZeroList is *not* threadsafe, but we
 * always perform CoW through this list, it means that there is always a "current" list available
 * which is >NOT< modified by other threads. Reader threads can capture the list and iterate on
 * it over time.
 */
public class CowList<T> {

  final Object lock = new Object();
  /**
   * Both fields start as the same list; while they are identical, a writer must copy before
   * adding.
   */
  ZeroList<T> current = pending = new ZeroList<>();
  ZeroList<T> pending;
}
