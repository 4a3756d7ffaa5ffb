package com.facebook.quicklog.utils;

/** Int keys kept sorted; index-based reads follow key order. */
public interface IntToLongMap {
  void put(int key, long value);

  long get(int key, long valueIfAbsent);

  int indexOfKey(int key);

  int keyAt(int index);

  long valueAt(int index);

  int size();
}
