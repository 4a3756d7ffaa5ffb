package com.facebook.inject;

import com.facebook.infer.annotation.Nullsafe;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Returns one canonical Integer instance per key value, so that callers can synchronize on binding
 * keys without sharing locks with unrelated Integer instances of the same value.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class BindingKeySyncPool {
  private static final ConcurrentHashMap<Integer, Integer> pool =
      new ConcurrentHashMap<Integer, Integer>(500);

  public static Integer intern(Integer i) {
    // putIfAbsent keeps the first stored instance, so racing callers with equal values all get the
    // same object.
    pool.putIfAbsent(i, i);
    return pool.get(i);
  }
}
